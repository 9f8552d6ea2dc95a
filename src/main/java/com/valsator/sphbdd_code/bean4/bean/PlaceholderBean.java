/*
 * Declares an empty class with no fields or behaviour of its own.
 */
package com.valsator.sphbdd_code.bean4.bean;

public class PlaceholderBean {
}
