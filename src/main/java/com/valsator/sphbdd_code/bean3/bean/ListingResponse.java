package com.valsator.sphbdd_code.bean3.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Envelope of code, message and one ListingData. getData returns null when no data was set.
 */
public class ListingResponse {

    private int code;
    private String message;
    private ListingData data;

    /**
     * This class is not Serializable itself. Only ImageInfo and ReviewEntry can be written with
     * Java serialization; writing a whole ListingData throws NotSerializableException.
     */
    public static class ListingData {

        private String title;
        /**
         * The lists start null and are kept as given, so callers must treat an absent list
         * differently from an empty one.
         */
        private List<ImageInfo> images;
        private List<ListingTag> tags;
        private List<ReviewEntry> reviews;
        /**
         * Primitive fields read 0 when unset, so a stock or price of 0 cannot be told apart from a
         * missing value.
         */
        private int stock;
        private double price;
        private double rating;
        private double originalPrice;
        private double discount;

        /**
         * Tag with a label and a double weight. The weight reads 0.0 until set.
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

            public void setWeight(double weight1) {

                weight = weight1;
            }

            public void setLabel(String label1) {

                label = label1;
            }
        }

        /**
         * Image entry. size is a long and width and height are ints, all 0 until set.
         */
        public static class ImageInfo implements Serializable {

            private String url;
            private int width;
            private int height;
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

            public void setUrl(String url1) {

                url = url1;
            }

            public void setWidth(int width1) {

                width = width1;
            }

            public void setHeight(int height1) {

                height = height1;
            }

            public void setSize(long size1) {

                size = size1;
            }
        }

        /**
         * Review entry. score is a double, helpful an int and timestamp a long, each 0 until set.
         */
        public static class ReviewEntry implements Serializable {

            private String content;
            private double score;
            private int helpful;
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

            public void setContent(String content1) {

                content = content1;
            }

            public void setScore(double score1) {

                score = score1;
            }

            public void setHelpful(int helpful1) {

                helpful = helpful1;
            }

            public void setTimestamp(long timestamp1) {

                timestamp = timestamp1;
            }
        }

        public double getPrice() {

            return price;
        }

        public String getTitle() {

            return title;
        }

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

        /**
         * Stored on its own. Nothing here derives discount from price and originalPrice, so
         * callers must keep the three consistent.
         */
        public double getDiscount() {

            return discount;
        }

        public void setPrice(double price1) {

            price = price1;
        }

        public void setTitle(String title1) {

            title = title1;
        }

        public void setImages(List<ImageInfo> images1) {

            images = images1;
        }

        public void setTags(List<ListingTag> tags1) {

            tags = tags1;
        }

        public void setReviews(List<ReviewEntry> reviews1) {

            reviews = reviews1;
        }

        public void setStock(int stock1) {

            stock = stock1;
        }

        public void setRating(double rating1) {

            rating = rating1;
        }

        public void setOriginalPrice(double originalPrice1) {

            originalPrice = originalPrice1;
        }

        public void setDiscount(double discount1) {

            discount = discount1;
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

    public void setCode(int code1) {

        code = code1;
    }

    public void setData(ListingData data1) {

        data = data1;
    }

    public void setMessage(String message1) {

        message = message1;
    }
}
