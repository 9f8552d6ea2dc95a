/*
 * Serializable response envelope in which a code, a message and a success flag wrap a NamedList,
 * which holds an ArrayList of NamedTriple string triples. Accessors only read or write fields, so
 * each layer may be null and callers must check data and then items before iterating.
 */
package com.valsator.sphbdd_code.bean7.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ContainerBean implements Serializable {

    private int code;
    private String message;
    private boolean success;
    private NamedList data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public NamedList getData() {
        return data;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Setter for data despite its name; it stores the reference given, null included.
     */
    public void setResult(NamedList data) {
        this.data = data;
    }

    public static class NamedList implements Serializable {

        private ArrayList<NamedTriple> items;

        public ArrayList<NamedTriple> getItems() {
            return items;
        }

        /**
         * Fills items by reference; the getter returns that same ArrayList.
         */
        public void setResult(ArrayList<NamedTriple> items) {
            this.items = items;
        }
    }

    public static class NamedTriple implements Serializable {

        private String first;
        private String second;
        private String third;

        /**
         * The only constructor takes all three strings, so building a triple in code needs every
         * value up front, though any of them may be null.
         */
        public NamedTriple(String first, String second, String third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }

        public String getFirst() {
            return first;
        }

        public String getSecond() {
            return second;
        }

        public String getThird() {
            return third;
        }

        public void setFirst(String first) {
            this.first = first;
        }

        public void setSecond(String second) {
            this.second = second;
        }

        public void setThird(String third) {
            this.third = third;
        }
    }

}
