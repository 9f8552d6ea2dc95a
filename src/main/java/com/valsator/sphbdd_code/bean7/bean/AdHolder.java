/*
 * Holds a single ProductBean reference, set by the constructor and replaceable through setProduct;
 * nothing here copies or checks it.
 */
package com.valsator.sphbdd_code.bean7.bean;

import com.valsator.sphbdd_code.bean4.bean.ProductBean;

public class AdHolder {

    private ProductBean product;

    public AdHolder(ProductBean product) {
        this.product = product;
    }

    public ProductBean getProduct() {
        return product;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }
}
