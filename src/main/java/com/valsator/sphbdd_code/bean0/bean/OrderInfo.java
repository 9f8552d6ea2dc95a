/*
 * Two-level order record. OrderInfo holds a count, a note and one OrderItem; OrderItem holds the
 * product's text fields plus int quantity, price and stock. Every accessor stores or returns its
 * value unchanged. The OrderItem reference is therefore shared with whoever passed it to setItem,
 * and edits made through either reference are seen by both.
 */
package com.valsator.sphbdd_code.bean0.bean;

public class OrderInfo {
    /**
     * Null until setItem is called, so reading item fields through getItem needs a null check
     * first.
     */
    private OrderItem item;
    private String note;
    /**
     * Separate from OrderItem.quantity; nothing here keeps the two in agreement.
     */
    private int count;

    public int getCount() {
        return count;
    }

    public OrderItem getItem() {
        return item;
    }


    public String getNote() {
        return note;
    }


    public void setCount(int count) {
        this.count = count;
    }

    public void setItem(OrderItem item) {
        this.item = item;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Static nested, so an OrderItem can be created and filled on its own before it is attached
     * with setItem.
     */
    public static class OrderItem {

        private String name;
        /**
         * Nothing in this class limits quantity to stock or keeps it non-negative.
         */
        private int quantity;
        private String sku;
        private String imageUrl;
        private String title;
        private String code;
        private String extra;
        private String brand;
        private String unit;
        private String spec;
        /**
         * Held as an int, so it has no fractional part within this class; the class itself does
         * not define its unit.
         */
        private int price;
        private int stock;


        public String getExtra() {
            return extra;
        }

        public String getTitle() {
            return title;
        }


        public String getCode() {
            return code;
        }


        public String getImageUrl() {
            return imageUrl;
        }

        public String getUnit() {
            return unit;
        }

        public String getSku() {
            return sku;
        }

        public String getSpec() {
            return spec;
        }

        public int getQuantity() {
            return quantity;
        }

        public String getName() {
            return name;
        }

        public int getPrice() {
            return price;
        }

        public int getStock() {
            return stock;
        }

        public String getBrand() {
            return brand;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }

        public void setTitle(String title) {
            this.title = title;
        }


        public void setCode(String code) {
            this.code = code;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }


        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(int price) {
            this.price = price;
        }


        public void setStock(int stock) {
            this.stock = stock;
        }


        public void setBrand(String brand) {
            this.brand = brand;
        }

    }
}
