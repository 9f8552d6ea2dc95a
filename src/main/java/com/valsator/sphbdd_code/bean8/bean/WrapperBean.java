/*
 * Wraps a nested DataBean holding a code, message, title, string list and total, exposed through
 * getters only.
 */
package com.valsator.sphbdd_code.bean8.bean;

import java.util.List;

public class WrapperBean {
    /**
     * With no setters or constructors, only reflection can assign these private fields from
     * outside; otherwise getData returns null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int code;
        private String message;
        private String title;
        private List<String> items;
        private int total;

        public String getTitle() {
            return title;
        }

        public int getTotal() {
            return total;
        }

        public int getCode() {
            return code;
        }

        public List<String> getItems() {
            return items;
        }

        public String getMessage() {
            return message;
        }
    }
}
