/*
 * Holds one ProductBean, given at construction and replaceable through setItem; a null item is
 * accepted.
 */
package com.valsator.sphbdd_code.bean4.bean;

public class ItemWrapper {
    private ProductBean item;

    public ItemWrapper(ProductBean item) {
        this.item = item;
    }

    public ProductBean getItem() {
        return item;
    }

    public void setItem(ProductBean item) {
        this.item = item;
    }
}
