/*
 * Declares a type with no state or behaviour; instances differ only by identity.
 */
package com.valsator.sphbdd_code.bean8.bean;

public class EmptyBean {
}
