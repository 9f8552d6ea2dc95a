/*
 * Holds a success flag and a list of ItemBean entries, each with a name, numeric id, url, tag list
 * and description.
 */
package com.valsator.sphbdd_code.bean8.bean;

import java.util.List;

public class ListBean {
    /**
     * Defaults to false until setSuccess(true) is called.
     */
    private boolean success;
    private List<ItemBean> items;

    public List<ItemBean> getItems() {
        return items;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Writes the items field despite its name, so getItems returns exactly the list passed here,
     * or null if this was never called.
     */
    public void setResult(List<ItemBean> result) {
        this.items = result;
    }

    /**
     * Static nested, so items can be created without a ListBean; id reads 0 when never set, the
     * same as an explicit 0.
     */
    public static class ItemBean {
        private String name;
        private int id;
        private String url;
        private List<String> tags;
        private String description;

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }

        /**
         * Returns the stored list, not a copy.
         */
        public List<String> getTags() {
            return tags;
        }

        public String getDescription() {
            return description;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
