/*
 * Holds one WrapperItem with a title, a name, two ints and a tag list. Both classes expose only
 * getters and never assign any field themselves. An instance built with new therefore returns null
 * from getItem, and a new WrapperItem returns null and 0 throughout.
 */
package com.valsator.sphbdd_code.bean0.bean;

import java.util.List;

public class WrapperBean {

    /**
     * No setter exists, so getItem returns null on a newly constructed instance.
     */
    private WrapperItem item;

    public WrapperItem getItem() {
        return item;
    }


    /**
     * Static nested, so it does not hold a reference to an enclosing WrapperBean.
     */
    public static class WrapperItem {
        private String title;
        private int count;
        private String name;
        private int rank;
        private List<String> tags;

        public String getTitle() {
            return title;
        }

        public int getCount() {
            return count;
        }

        public int getRank() {
            return rank;
        }

        public List<String> getTags() {
            return tags;
        }

        public String getName() {
            return name;
        }
    }
}
