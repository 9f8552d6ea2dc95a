/*
 * Empty class with no fields or methods, only the implicit no-argument constructor.
 */
package com.valsator.sphbdd_code.bean7.bean;

public class EmptyBeanC {
}
