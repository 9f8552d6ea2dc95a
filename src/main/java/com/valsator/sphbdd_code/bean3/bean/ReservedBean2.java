/*
 * Declares an empty public class with no members at all.
 */
package com.valsator.sphbdd_code.bean3.bean;

public class ReservedBean2 {
}
