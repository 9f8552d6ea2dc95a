/*
 * Holds ad entries in three nested levels: an AdBundle with a position and label wraps one
 * AdGroup, which wraps a list of AdItem objects and a separate count. Every member is a plain
 * accessor, so nothing checks types, ranges or nulls, and object fields stay null and numbers zero
 * until a setter runs. An AdItem can carry loaded ad objects from two SDK libraries and a Bitmap,
 * and AdBundle itself does not implement Serializable.
 */
package com.valsator.sphbdd_code.bean6.bean;

import android.graphics.Bitmap;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.List;

public class AdBundle {
    /**
     * Position of the whole bundle; AdItem keeps its own position field, and neither setter keeps
     * the two in step.
     */
    private int position;
    private String label;
    /**
     * Null until setAdGroup is called, so callers going through getAdGroup().getItems() must
     * handle null at both steps.
     */
    private AdGroup adGroup;

    public int getPosition() {
        return position;
    }

    public AdGroup getAdGroup() {
        return adGroup;
    }

    public String getLabel() {
        return label;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setAdGroup(AdGroup adGroup) {
        this.adGroup = adGroup;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public static class AdGroup {
        private List<AdItem> items;
        /**
         * Stored apart from items; setItems does not update it, so after setItems with three
         * entries count still reads 0 until setCount(3) is called.
         */
        private int count;

        /**
         * Returns the stored list itself, so changes made through it show up in this group.
         */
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

        /**
         * One ad slot: display text, sizes, image sources, counters, timing and a type code, plus
         * one field for each of two SDK ad objects.
         */
        public static class AdItem {
            /**
             * Type codes run 0 to 4; type starts at 0, equal to TYPE_CODE_0, and setType accepts
             * any int, including values outside this set.
             */
            public static final int TYPE_CODE_0 = 0;
            public static final int TYPE_CODE_1 = 1;
            public static final int TYPE_CODE_2 = 2;
            public static final int TYPE_CODE_3 = 3;
            public static final int TYPE_CODE_4 = 4;
            private String title;
            private String subtitle;
            private String description;
            private int width;
            private int height;
            private String iconUrl;
            private String imageUrl;
            /**
             * clickCount and showCount are plain ints set from outside; no method here increments
             * them.
             */
            private int clickCount;
            private int showCount;
            private int position;
            private long duration;
            private long timestamp;
            /**
             * Holds a reference to a decoded image; the bitmap stays reachable as long as this
             * item is.
             */
            private Bitmap bitmap;
            private int type;
            /**
             * ttAd and gdtView are independent fields; nothing ties either to type, so a reader
             * must decide which one to use, and both can be null.
             */
            private TTFeedAd ttAd;
            private NativeExpressADView gdtView;

            public void setTimestamp(long timestamp) {
                this.timestamp = timestamp;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setClickCount(int clickCount) {
                this.clickCount = clickCount;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public String getTitle() {
                return title;
            }

            public Bitmap getBitmap() {
                return bitmap;
            }

            public String getDescription() {
                return description;
            }

            public int getWidth() {
                return width;
            }

            public NativeExpressADView getGdtView() {
                return gdtView;
            }

            public int getHeight() {
                return height;
            }

            public int getShowCount() {
                return showCount;
            }

            public int getPosition() {
                return position;
            }

            public long getDuration() {
                return duration;
            }

            public TTFeedAd getTtAd() {
                return ttAd;
            }

            public long getTimestamp() {
                return timestamp;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public int getClickCount() {
                return clickCount;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public int getType() {
                return type;
            }

            public void setIconUrl(String iconUrl) {
                this.iconUrl = iconUrl;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setBitmap(Bitmap bitmap) {
                this.bitmap = bitmap;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            public void setGdtView(NativeExpressADView gdtView) {
                this.gdtView = gdtView;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public void setShowCount(int showCount) {
                this.showCount = showCount;
            }

            public void setPosition(int position) {
                this.position = position;
            }

            public void setDuration(long duration) {
                this.duration = duration;
            }

            public void setTtAd(TTFeedAd ttAd) {
                this.ttAd = ttAd;
            }
        }
    }
}
