/*
 * Models a listing response as a code, a message and a ListingData body with a title, stock, price
 * fields, a rating and three lists of images, tags and reviews. ListingData and its three nested
 * types are plain holders: nothing in them computes or checks values, so every figure comes from
 * whoever fills the object.
 */
package com.valsator.sphbdd_code.bean3.bean;

import java.io.Serializable;
import java.util.List;

public class ListingResponse {

    private int code;
    private String message;
    /**
     * Null until setData runs; getData then returns this same ListingData instance.
     */
    private ListingData data;

    public static class ListingData {

        private String title;
        /**
         * The three lists stay null until their setters run, so an absent section reads as null
         * rather than as an empty list.
         */
        private List<ImageInfo> images;
        private List<ListingTag> tags;
        private List<ReviewEntry> reviews;
        /**
         * stock is an int and can be negative, since setStock stores whatever it receives.
         */
        private int stock;
        /**
         * Prices are doubles, so a sum such as 0.1 plus 0.2 comes out as 0.30000000000000004
         * rather than exactly 0.3.
         */
        private double price;
        private double rating;
        private double originalPrice;
        /**
         * discount is stored on its own: with price 80 and originalPrice 100 it still reads
         * whatever setDiscount last gave, not a value computed from the two.
         */
        private double discount;

        /**
         * A tag pairs a text label with a double weight, and nothing limits the weight's range.
         */
        public static class ListingTag {

            private String label;
            private double weight;

            public double getWeight() {

                return weight;
            }

            public String getLabel() {

                return label;
            }

            public void setWeight(double weight) {

                this.weight = weight;
            }

            public void setLabel(String label) {

                this.label = label;
            }
        }

        /**
         * Describes one image by URL, width, height and a long size; it is Serializable, so an
         * ImageInfo can be written out on its own.
         */
        public static class ImageInfo implements Serializable {

            private String url;
            private int width;
            private int height;
            /**
             * size is a long, so it can hold values above Integer.MAX_VALUE (2147483647).
             */
            private long size;

            public String getUrl() {

                return url;
            }

            public int getWidth() {

                return width;
            }

            public int getHeight() {

                return height;
            }

            public long getSize() {

                return size;
            }

            public void setUrl(String url) {

                this.url = url;
            }

            public void setWidth(int width) {

                this.width = width;
            }

            public void setHeight(int height) {

                this.height = height;
            }

            public void setSize(long size) {

                this.size = size;
            }
        }

        /**
         * One review with text, a double score, an int helpful count and a long timestamp; like
         * ImageInfo, it is Serializable.
         */
        public static class ReviewEntry implements Serializable {

            private String content;
            private double score;
            private int helpful;
            /**
             * The timestamp is a raw long, with no unit or time zone conversion in this class.
             */
            private long timestamp;

            public String getContent() {

                return content;
            }

            public double getScore() {

                return score;
            }

            public int getHelpful() {

                return helpful;
            }

            public long getTimestamp() {

                return timestamp;
            }

            public void setContent(String content) {

                this.content = content;
            }

            public void setScore(double score) {

                this.score = score;
            }

            public void setHelpful(int helpful) {

                this.helpful = helpful;
            }

            public void setTimestamp(long timestamp) {

                this.timestamp = timestamp;
            }
        }

        public double getPrice() {

            return price;
        }

        public String getTitle() {

            return title;
        }

        /**
         * Returns the stored list itself, so adding to it changes this ListingData.
         */
        public List<ImageInfo> getImages() {

            return images;
        }

        public List<ListingTag> getTags() {

            return tags;
        }

        public List<ReviewEntry> getReviews() {

            return reviews;
        }

        public int getStock() {

            return stock;
        }

        public double getRating() {

            return rating;
        }

        public double getOriginalPrice() {

            return originalPrice;
        }

        public double getDiscount() {

            return discount;
        }

        public void setPrice(double price) {

            this.price = price;
        }

        public void setTitle(String title) {

            this.title = title;
        }

        public void setImages(List<ImageInfo> images) {

            this.images = images;
        }

        public void setTags(List<ListingTag> tags) {

            this.tags = tags;
        }

        public void setReviews(List<ReviewEntry> reviews) {

            this.reviews = reviews;
        }

        public void setStock(int stock) {

            this.stock = stock;
        }

        public void setRating(double rating) {

            this.rating = rating;
        }

        public void setOriginalPrice(double originalPrice) {

            this.originalPrice = originalPrice;
        }

        public void setDiscount(double discount) {

            this.discount = discount;
        }
    }

    public int getCode() {

        return code;
    }

    public ListingData getData() {

        return data;
    }

    public String getMessage() {

        return message;
    }

    public void setCode(int code) {

        this.code = code;
    }

    public void setData(ListingData data) {

        this.data = data;
    }

    public void setMessage(String message) {

        this.message = message;
    }
}
