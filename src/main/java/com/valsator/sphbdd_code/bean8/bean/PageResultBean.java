/*
 * Wraps a success flag and a list of ItemBean records in a Serializable container. Each ItemBean
 * is a plain bag of text, numeric and boolean fields with matching setters and getters; nothing in
 * it validates a value or links one field to another. Because both classes implement Serializable,
 * a whole result can be written with Java serialization as long as the chosen list implementation
 * is serializable too.
 */
package com.valsator.sphbdd_code.bean8.bean;

import java.io.Serializable;
import java.util.List;

public class PageResultBean implements Serializable {
    /**
     * False until setSuccess(true) runs; it is stored independently of whether items is set.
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
     * Stores into items despite the name, so getItems hands back this same list reference, or null
     * if this was never called.
     */
    public void setResult(List<ItemBean> result) {
        this.items = result;
    }

    /**
     * Static nested, so it carries no hidden reference to a PageResultBean and serializes on its
     * own.
     */
    public static class ItemBean implements Serializable {
        private String url;
        private String author;
        private String title;
        private String subtitle;
        /**
         * modified, size and duration are long, so values beyond the int range (over 2147483647)
         * fit without overflow.
         */
        private long modified;
        private int index;
        private int level;
        private int height;
        private int rank;
        private String content;
        private long size;
        private long duration;
        private String path;
        private int count;
        private String note;
        private String tag;
        private String label;
        private String extra;
        private String mime;
        /**
         * The four booleans default to false, so a new item reports unselected, unchecked,
         * disabled and not visible until set.
         */
        private boolean visible;
        private int position;
        private boolean selected;
        private boolean enabled;
        private boolean checked;

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        /**
         * Stores the value as given; no unit or range is enforced here, so negative or zero values
         * pass through.
         */
        public void setModified(long modified) {
            this.modified = modified;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * Accepts any long; for example setSize(-1) is kept as -1 and returned unchanged by
         * getSize.
         */
        public void setSize(long size) {
            this.size = size;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }

        public void setMime(String mime) {
            this.mime = mime;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }

        /**
         * Any int is accepted, including negative positions.
         */
        public void setPosition(int position) {
            this.position = position;
        }

        public String getUrl() {
            return this.url;
        }
        public String getAuthor() {
            return this.author;
        }
        public String getTitle() {
            return this.title;
        }
        public String getSubtitle() {
            return this.subtitle;
        }
        public long getModified() {
            return this.modified;
        }
        public int getIndex() {
            return this.index;
        }
        public int getLevel() {
            return this.level;
        }
        /**
         * Returns 0 until setHeight has been called.
         */
        public int getHeight() {
            return this.height;
        }
        public int getRank() {
            return this.rank;
        }
        public String getContent() {
            return this.content;
        }
        public long getSize() {
            return this.size;
        }
        public long getDuration() {
            return this.duration;
        }
        public String getPath() {
            return this.path;
        }
        public int getCount() {
            return this.count;
        }
        public String getNote() {
            return this.note;
        }
        public String getTag() {
            return this.tag;
        }
        public String getLabel() {
            return this.label;
        }
        public String getExtra() {
            return this.extra;
        }
        public String getMime() {
            return this.mime;
        }
        /**
         * Like the other ints, position returns 0 when never set, which is indistinguishable from
         * an explicit 0.
         */
        public int getPosition() {
            return position;
        }
        public boolean isSelected() {
            return selected;
        }
        public boolean isEnabled() {
            return enabled;
        }
        public boolean isChecked() {
            return checked;
        }
        public boolean isVisible() {
            // Returns the flag written by setVisible, false by default.
            return this.visible;
        }
        /**
         * The only setter placed after the getters; it writes the field read by getHeight.
         */
        public void setHeight(int height) {
            this.height = height;
        }
    }
}
