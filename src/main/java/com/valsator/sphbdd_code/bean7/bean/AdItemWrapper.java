/*
 * Plain data holder for a titled group of ad entries. The outer object carries a title, an int
 * type and an AdList; the AdList carries a count and a list of AdItem; each AdItem keeps display
 * fields alongside ad objects from the two imported ad libraries. No method computes or validates
 * anything, since each accessor reads or writes one field. An unset int therefore reads 0 and an
 * unset reference reads null. Callers fill the tree top-down before reading it.
 */
package com.valsator.sphbdd_code.bean7.bean;

import android.graphics.Bitmap;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.List;

public class AdItemWrapper {

    private String title;
    /**
     * Null until setList runs; getList hands back the same reference, so changes made to the
     * returned AdList show up here.
     */
    private AdList list;
    /**
     * Any int is accepted; nothing checks it against the AdItem TYPE_ codes.
     */
    private int type;

    public int getType() {
        return type;
    }

    public AdList getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setList(AdList list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class AdList {
        /**
         * Stored apart from items and never derived from items.size(), so a caller that changes
         * the list must update count itself to keep the two equal.
         */
        private int count;
        private List<AdItem> items;

        public List<AdItem> getItems() {
            return items;
        }

        public int getCount() {
            return count;
        }

        public void setItems(List<AdItem> items) {
            this.items = items;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public static class AdItem {

            /**
             * Five int codes, 0 to 4, offered for the type field. setType accepts any int, and an
             * AdItem never given a type reads 0, the same as TYPE_0.
             */
            public static final int TYPE_0 = 0;
            public static final int TYPE_1 = 1;
            public static final int TYPE_2 = 2;

            public static final int TYPE_3 = 3;
            public static final int TYPE_4 = 4;

            private String id;
            private String title;
            private String desc;
            private String name;
            private int price;
            private String imageUrl;
            /**
             * Decoded Bitmap held in memory with the entry, separate from imageUrl, which is only
             * the address string.
             */
            private Bitmap icon;

            private int type;
            /**
             * duration, showCount, clickCount and startTime are plain counters and times with no
             * update logic here; any change happens through their setters.
             */
            private long duration;
            private int showCount;
            private int clickCount;
            /**
             * feedAd and expressView are two ad-object slots from different libraries, and either
             * may be null. This class only stores the references and never releases or destroys
             * them.
             */
            private TTFeedAd feedAd;
            private NativeExpressADView expressView;

            /**
             * width and height default to 0 until set; this class attaches no unit to them.
             */
            private int width;
            private int height;
            private long startTime;

            public void setTitle(String title) {
                this.title = title;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setIcon(Bitmap icon) {
                this.icon = icon;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            public void setExpressView(NativeExpressADView expressView) {
                this.expressView = expressView;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public void setClickCount(int clickCount) {
                this.clickCount = clickCount;
            }

            public void setShowCount(int showCount) {
                this.showCount = showCount;
            }

            public void setDuration(long duration) {
                this.duration = duration;
            }

            public void setFeedAd(TTFeedAd feedAd) {
                this.feedAd = feedAd;
            }

            public void setStartTime(long startTime) {
                this.startTime = startTime;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }

            public Bitmap getIcon() {
                return icon;
            }

            public String getDesc() {
                return desc;
            }

            public int getWidth() {
                return width;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getTitle() {
                return title;
            }

            public int getHeight() {
                return height;
            }

            public int getType() {
                return type;
            }

            public int getPrice() {
                return price;
            }

            public int getShowCount() {
                return showCount;
            }

            public long getDuration() {
                return duration;
            }

            public TTFeedAd getFeedAd() {
                return feedAd;
            }

            public NativeExpressADView getExpressView() {
                return expressView;
            }

            public long getStartTime() {
                return startTime;
            }

            public int getClickCount() {
                return clickCount;
            }
        }
    }
}
