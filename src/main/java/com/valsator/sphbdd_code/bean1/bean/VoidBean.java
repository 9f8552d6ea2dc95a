package com.valsator.sphbdd_code.bean1.bean;

/**
 * 文件名：VoidBean
 *
 */
public class VoidBean {
}
