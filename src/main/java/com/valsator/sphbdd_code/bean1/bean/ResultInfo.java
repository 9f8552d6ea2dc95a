/*
 * Wraps a response with an int code, a success flag, a message and a ResultList of name, value and
 * description entries; all three classes implement Serializable.
 */
package com.valsator.sphbdd_code.bean1.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 文件名：ResultInfo
 * 功  能：结果对象
 *
 */
public class ResultInfo implements Serializable {

    private int code;
    /**
     * success and code are separate fields; nothing here derives one from the other.
     */
    private boolean success;
    private String message;
    private ResultList data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ResultList getData() {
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

    public void setResult(ResultList data) {
        this.data = data;
    }

    public static class ResultList implements Serializable {
        /**
         * Declared as ArrayList rather than List, so the field's own type is serializable.
         */
        private ArrayList<ResultEntry> entries;

        public ArrayList<ResultEntry> getEntries() {
            return entries;
        }

        /**
         * Stores the caller's list reference under a setter named setResult.
         */
        public void setResult(ArrayList<ResultEntry> entries) {
            this.entries = entries;
        }
    }

    public static class ResultEntry implements Serializable {

        private String name;
        private String value;
        private String desc;

        /**
         * The only constructor, so each entry must be built with all three values; declaring it
         * removes the default no-argument constructor.
         */
        public ResultEntry(String name, String value, String desc) {
            this.name = name;
            this.value = value;
            this.desc = desc;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public String getDesc() {
            return desc;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
