/*
 * Serializable record with nine string fields, an int count and an untyped list. Each getter and
 * setter stores or returns its field as given, with no checks and no copying. The list passed to
 * setItems therefore stays shared with the caller, and changes on either side are visible to both.
 */
package com.valsator.sphbdd_code.bean0.bean;

import java.io.Serializable;
import java.util.List;

public class ExtraInfoBean implements Serializable {

    private String type;
    private String name;
    /**
     * Primitive, so it starts at 0 and is never null.
     */
    private int count;
    private String title;
    private String value;
    private String status;
    private String key;
    private String category;
    private String color;
    /**
     * The element type is not checked. Serialization succeeds only if the list implementation and
     * every element in it are Serializable.
     */
    private List<?> items;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public String getType() {
        return type;
    }

    public String getColor() {
        return color;
    }

    public String getCategory() {
        return category;
    }

    public String getName() {
        return name;
    }

    public List<?> getItems() {
        return items;
    }

    public String getKey() {
        return key;
    }

    public int getCount() {
        return count;
    }

    public String getStatus() {
        return status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stores the caller's list reference itself, not a copy.
     */
    public void setItems(List<?> items) {
        this.items = items;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
