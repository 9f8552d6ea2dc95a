/*
 * Plain record of one order: text fields for id, number, code, address and remark, an int quantity
 * and three status flags, each with its own getter and setter.
 */
package com.valsator.sphbdd_code.bean4.bean;

public class OrderBean {

    private String remark;
    private String number;
    private String code;
    /**
     * paid, shipped and refunded are independent booleans that default to false. The setters
     * enforce no order among them, so refunded can be true while paid is false.
     */
    private boolean paid;
    /**
     * Defaults to 0; setQuantity accepts any int, including negative values.
     */
    private int quantity;
    private boolean shipped;
    private boolean refunded;
    private String id;
    private String address;

    public String getRemark() {
        return remark;
    }

    public String getCode() {
        return code;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getAddress() {
        return address;
    }

    public String getNumber() {
        return number;
    }

    public String getId() {
        return id;
    }

    public boolean isPaid() {
        return paid;
    }

    public boolean isRefunded() {
        return refunded;
    }

    public boolean isShipped() {
        return shipped;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void setRefunded(boolean refunded) {
        this.refunded = refunded;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setShipped(boolean shipped) {
        this.shipped = shipped;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setId(String id) {
        this.id = id;
    }
}
