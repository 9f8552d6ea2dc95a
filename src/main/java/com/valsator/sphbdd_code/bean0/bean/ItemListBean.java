/*
 * Wraps a loaded flag and a list of ChildItem records. The list is written through setResult and
 * read through getItems, and both act on the same field.
 */
package com.valsator.sphbdd_code.bean0.bean;

import java.util.List;

public class ItemListBean {
    /**
     * Independent of items: setting it does not fill or check the list.
     */
    private boolean loaded;
    private List<ChildItem> items;

    public List<ChildItem> getItems() {
        return items;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    /**
     * Despite its name, this is the setter for items, and getItems returns whatever was passed
     * here, including null.
     */
    public void setResult(List<ChildItem> items) {
        this.items = items;
    }

    /**
     * Static nested, so ChildItem instances can be built without an enclosing ItemListBean.
     */
    public static class ChildItem {
        private String kind;
        private String name;
        private int rank;
        /**
         * Null until setTags is called; the list reference is kept as given.
         */
        private List<String> tags;
        private String desc;

        public String getName() {
            return name;
        }

        public int getRank() {
            return rank;
        }

        public String getKind() {
            return kind;
        }

        public List<String> getTags() {
            return tags;
        }

        public String getDesc() {
            return desc;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setKind(String kind) {
            this.kind = kind;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
