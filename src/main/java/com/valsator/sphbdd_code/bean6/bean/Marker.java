/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.valsator.sphbdd_code.bean6.bean;

public class Marker {
}
