/*
 * Holds a person's name as first, middle and last strings with setters and getters. It implements
 * Serializable, and nothing joins the parts into a full name or handles a null middle name.
 */
package com.valsator.sphbdd_code.bean5.bean;

import java.io.Serializable;

public class NameParts implements Serializable {
    private String firstName;
    private String middleName;
    private String lastName;

    public String getLastName() {
        return this.lastName;
    }

    public String getMiddleName() {
        return this.middleName;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }
}
