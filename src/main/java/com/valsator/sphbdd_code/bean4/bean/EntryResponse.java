/*
 * Wraps a list of Entry records with a success flag. The list is written through setResult and
 * read through getItems, since there is no setItems method. Each Entry holds an int id, a title, a
 * description, a tag list and an author. Nothing checks that ids are unique, or that success is
 * true before the items are read.
 */
package com.valsator.sphbdd_code.bean4.bean;

import java.util.List;

public class EntryResponse {

    private boolean success;
    /**
     * Null until setResult is called; stored and returned by reference.
     */
    private List<Entry> items;

    public List<Entry> getItems() {
        return items;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setResult(List<Entry> items) {
        this.items = items;
    }

    public static class Entry {
        private int id;
        private String title;
        private String description;
        /**
         * Written with the fully qualified java.util.List, which is the same type as the imported
         * List used by getTags and setTags.
         */
        private java.util.List<String> tags;
        private String author;

        public String getTitle() {
            return title;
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

        public String getAuthor() {
            return author;
        }

        public void setTitle(String title) {
            this.title = title;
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

        public void setAuthor(String author) {
            this.author = author;
        }
    }
}
