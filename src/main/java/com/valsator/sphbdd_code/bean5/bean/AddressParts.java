/*
 * Holds a postal address as three mutable strings, set together by the constructor and changed one
 * at a time through setters; nothing is validated or normalised.
 */
package com.valsator.sphbdd_code.bean5.bean;

public class AddressParts {
    private String street;
    private String city;
    private String zipCode;


    /**
     * The arguments come in the order street, zip code, city, which differs from the field order.
     * For example, new AddressParts("Main St", "12345", "Springfield") stores "12345" as the zip
     * code.
     */
    public AddressParts(String street, String zipCode, String city) {
        this.street = street;
        this.city = city;
        this.zipCode = zipCode;
    }

    public String getZipCode() {
        return this.zipCode;
    }

    public String getStreet() {
        return this.street;
    }

    public String getCity() {
        return this.city;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
