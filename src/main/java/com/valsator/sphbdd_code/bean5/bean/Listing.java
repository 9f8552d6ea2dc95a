/*
 * Describes a paged listing: a total, a cursor string and a Summary holding figures plus three
 * lists of nested records. All types are plain mutable beans with no logic, and values are kept
 * exactly as set. Nothing computes the total from the lists or checks the cursor. TagInfo and
 * PlanInfo implement Serializable, while Listing, Summary and ImageInfo do not.
 */
package com.valsator.sphbdd_code.bean5.bean;

import java.io.Serializable;
import java.util.List;

public class Listing {

    /**
     * total is an int set independently of any list, so it can differ from the number of entries
     * in the summary's lists.
     */
    private int total;
    private Summary summary;

    /**
     * cursor is kept as a string and never parsed here; it is null until set.
     */
    private String cursor;

    public int getTotal() {
        return this.total;
    }

    public Summary getSummary() {
        return this.summary;
    }

    public String getCursor() {
        return this.cursor;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setSummary(Summary summary) {
        this.summary = summary;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    /**
     * Summary holds a rating, a count, a title, three price figures and three lists. Each list
     * getter returns the stored reference, so lists may be null, and edits to a returned list
     * change the summary.
     */
    public static class Summary {

        private double rating;
        private int count;
        private String title;
        /**
         * price, discount and tax are separate doubles with no combining method. Price 10.0,
         * discount 2.0 and tax 0.8 stay three values, and no total is produced.
         */
        private double price;
        private double discount;
        private double tax;
        /**
         * lines holds PlanInfo records; its element type does not match its field name, so look at
         * the generic type when adding entries.
         */
        private List<PlanInfo> lines;
        private List<ImageInfo> images;
        private List<TagInfo> tags;


        public double getRating() {
            return this.rating;
        }

        public String getTitle() {
            return this.title;
        }

        public List<PlanInfo> getLines() {
            return this.lines;
        }

        public List<ImageInfo> getImages() {
            return this.images;
        }

        public List<TagInfo> getTags() {
            return this.tags;
        }

        public int getCount() {
            return this.count;
        }

        public double getPrice() {
            return this.price;
        }

        public double getTax() {
            return this.tax;
        }

        public double getDiscount() {
            return this.discount;
        }

        public void setRating(double rating) {
            this.rating = rating;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setLines(List<PlanInfo> lines) {
            this.lines = lines;
        }

        public void setImages(List<ImageInfo> images) {
            this.images = images;
        }

        public void setTags(List<TagInfo> tags) {
            this.tags = tags;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setTax(double tax) {
            this.tax = tax;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        /**
         * ImageInfo pairs a URL with a scale factor. scale is an unchecked double, so zero or
         * negative values are stored as given.
         */
        public static class ImageInfo {

            private double scale;
            private String url;

            public double getScale() {
                return this.scale;
            }

            public String getUrl() {
                return this.url;
            }

            public void setScale(double scale) {
                this.scale = scale;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * TagInfo carries a label with a weight, a rank and an update time. Nothing here sorts a
         * list of them by rank or weight, and updatedAt has no fixed unit.
         */
        public static class TagInfo implements Serializable {

            private double weight;
            private int rank;
            private long updatedAt;
            private String label;

            public String getLabel() {
                return this.label;
            }

            public double getWeight() {
                return this.weight;
            }

            public int getRank() {
                return this.rank;
            }

            public long getUpdatedAt() {
                return this.updatedAt;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public void setWeight(double weight) {
                this.weight = weight;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public void setUpdatedAt(long updatedAt) {
                this.updatedAt = updatedAt;
            }
        }

        /**
         * PlanInfo keeps a note with a position, an int score and a creation time. position is not
         * checked against the index where the record sits in its list.
         */
        public static class PlanInfo implements Serializable {

            private int position;
            private int score;
            private long createdAt;
            private String note;

            public String getNote() {
                return this.note;
            }

            public int getPosition() {
                return this.position;
            }

            public int getScore() {
                return this.score;
            }

            public long getCreatedAt() {
                return this.createdAt;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public void setPosition(int position) {
                this.position = position;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public void setCreatedAt(long createdAt) {
                this.createdAt = createdAt;
            }
        }
    }
}
