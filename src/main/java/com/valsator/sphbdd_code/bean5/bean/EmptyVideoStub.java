/*
 * Declares an empty class with no fields or methods; it carries no data.
 */
package com.valsator.sphbdd_code.bean5.bean;

public class EmptyVideoStub {
}
