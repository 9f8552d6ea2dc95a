/*
 * Holds a loaded flag and a list of Section entries, each with a title, a level, content text, a
 * list of lines and a summary. setResult writes the same field that getItems reads, so the list
 * reference is shared between writer, bean and reader.
 */
package com.valsator.sphbdd_code.bean4.bean;

import java.util.List;

public class ContentBean {

    /**
     * Defaults to false and stays false until setLoaded is called; nothing here ties it to whether
     * items is set.
     */
    private boolean loaded;
    private List<Section> items;

    public List<Section> getItems() {
        return items;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    /**
     * Stores the given list without copying, so later edits to it show through getItems. Passing
     * null makes getItems return null.
     */
    public void setResult(List<Section> result) {
        this.items = result;
    }

    public static class Section {

        private String title;
        /**
         * Defaults to 0 when never set, so an unset level cannot be told apart from a real 0.
         */
        private int level;
        private String content;
        private List<String> lines;
        private String summary;

        public String getTitle() {
            return title;
        }

        public int getLevel() {
            return level;
        }

        public String getSummary() {
            return summary;
        }

        public String getContent() {
            return content;
        }

        public List<String> getLines() {
            return lines;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setLines(List<String> lines) {
            this.lines = lines;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }
    }
}
