/*
 * Wraps a Data record under a single data field. Neither class has setters or constructors taking
 * values, so only reflective field writes can give the fields values other than null or 0.
 */
package com.valsator.sphbdd_code.bean4.bean;

import java.util.List;

public class WrapperBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private String title;
        private int count;
        private String name;
        private int id;
        /**
         * getItems returns this list reference itself, so callers share it with the bean.
         */
        private List<String> items;

        public String getTitle() {
            return title;
        }

        public int getCount() {
            return count;
        }

        public int getId() {
            return id;
        }

        public List<String> getItems() {
            return items;
        }

        public String getName() {
            return name;
        }
    }
}
