package com.valsator.sphbdd_code.bean1.bean;

/**
 * 文件名：BlankBean
 *
 */
public class BlankBean {
}
