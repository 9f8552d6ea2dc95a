/*
 * Holds one ProductBean reference, given at construction and replaceable through setTarget; null
 * is accepted in both places.
 */
package com.valsator.sphbdd_code.bean1.bean;

import com.valsator.sphbdd_code.bean4.bean.ProductBean;

/**
 * 文件名：TargetHolder
 *
 */
public class TargetHolder {
    private ProductBean target;

    public TargetHolder(ProductBean target) {
        this.target = target;
    }

    public ProductBean getTarget() {
        return target;
    }

    public void setTarget(ProductBean target) {
        this.target = target;
    }
}
