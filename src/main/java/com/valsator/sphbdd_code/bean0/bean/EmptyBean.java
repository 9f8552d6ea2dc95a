/*
 * Class with no fields or methods; its instances carry no data.
 */
package com.valsator.sphbdd_code.bean0.bean;

public class EmptyBean {

}
