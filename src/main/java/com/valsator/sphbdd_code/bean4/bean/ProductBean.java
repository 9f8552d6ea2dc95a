/*
 * Serializable product record: string fields such as price, brand, name, id, unit and status, an
 * int count, and a list of specs, each with a plain getter and setter. Getters return stored
 * references and setters store them as given, with no copying or validation.
 */
package com.valsator.sphbdd_code.bean4.bean;

import java.io.Serializable;
import java.util.List;

public class ProductBean implements Serializable {

    /**
     * Kept as a String, so arithmetic needs parsing first, and no numeric format is enforced here.
     */
    private String price;
    private String brand;
    private String description;
    private String image;
    private String name;
    private String id;
    /**
     * Typed as List<?>, so any element type is accepted. Java serialization of the bean fails at
     * runtime unless the list object and every element are serializable.
     */
    private List<?> specs;
    private String unit;
    /**
     * Defaults to 0 when never set, so 0 also covers the unset case.
     */
    private int count;
    private String status;

    public String getPrice() {
        return price;
    }

    public String getBrand() {
        return brand;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public List<?> getSpecs() {
        return specs;
    }

    public String getUnit() {
        return unit;
    }

    public int getCount() {
        return count;
    }

    public String getStatus() {
        return status;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSpecs(List<?> specs) {
        this.specs = specs;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
