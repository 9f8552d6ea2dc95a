/*
 * List response made of a success flag plus a list of Item records, each with an int id, a name,
 * url, description and string tags.
 */
package com.valsator.sphbdd_code.bean7.bean;

import java.util.List;

public class ListBean {

    private boolean success;
    private List<Item> items;

    public List<Item> getItems() {
        return items;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Setter for items under another name; stores the list reference as given.
     */
    public void setResult(List<Item> items) {
        this.items = items;
    }

    public static class Item {

        /**
         * An int id reads 0 when never set, so an unset id cannot be told apart from an id of 0.
         */
        private int id;
        private String name;
        private String url;
        private String description;
        /**
         * Null until setTags; callers should check it before iterating.
         */
        private List<String> tags;

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }

        public String getDescription() {
            return description;
        }

        public List<String> getTags() {
            return tags;
        }

        public String getUrl() {
            return url;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

}
