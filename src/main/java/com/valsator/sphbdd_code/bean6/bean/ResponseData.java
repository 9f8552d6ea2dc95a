/*
 * Nests a response: a code, message and success flag around a GroupList, which holds an ArrayList
 * of LabelItem name, value and extra strings. All three classes implement Serializable with fields
 * that are Serializable too, so the whole tree can be written with Java serialization.
 */
package com.valsator.sphbdd_code.bean6.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ResponseData implements Serializable {
    private int code;
    private String message;
    /**
     * Written by setResult and read by getData; null until set.
     */
    private GroupList data;
    private boolean success;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public GroupList getData() {
        return data;
    }

    public boolean isSuccess() {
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

    public void setResult(GroupList data) {
        this.data = data;
    }

    public static class GroupList implements Serializable {
        private ArrayList<LabelItem> items;

        public ArrayList<LabelItem> getItems() {
            return items;
        }

        /**
         * Keeps the given ArrayList itself rather than a copy, and getItems returns that same
         * list.
         */
        public void setResult(ArrayList<LabelItem> items) {
            this.items = items;
        }
    }

    public static class LabelItem implements Serializable {
        private String name;
        private String value;
        private String extra;

        /**
         * LabelItem declares only this three-argument constructor, so Java code cannot write new
         * LabelItem() and must pass all three strings, null allowed.
         */
        public LabelItem(String name, String value, String extra) {
            this.name = name;
            this.value = value;
            this.extra = extra;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public String getExtra() {
            return extra;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }
    }
}
