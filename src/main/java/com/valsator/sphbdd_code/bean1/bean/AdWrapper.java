/*
 * Holds an ad response as nested plain objects: an AdWrapper carries a numeric code, a name and
 * one AdGroup, the group carries a count and a list of AdItem, and each AdItem carries a
 * NativeExpressADView or a TTFeedAd beside display text, image data, size and counters. No member
 * loads or shows ads; each one only stores or returns what a caller set. The count in AdGroup and
 * the size of its list are set separately, so callers must keep them in step themselves.
 */
package com.valsator.sphbdd_code.bean1.bean;

import android.graphics.Bitmap;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.List;

/**
 * 文件名：AdWrapper
 *
 */
public class AdWrapper {

    private int code;
    private String name;
    /**
     * Null until setGroup is called, so code walking from the wrapper down to its items should
     * check it first.
     */
    private AdGroup group;

    public int getCode() {
        return code;
    }

    public AdGroup getGroup() {
        return group;
    }

    public String getName() {
        return name;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setGroup(AdGroup group) {
        this.group = group;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static class AdGroup {
        private int count;
        /**
         * Held by reference, not copied: setItems stores the caller's list, so later changes to
         * that list show through getItems, and nothing here updates count when the list changes.
         */
        private List<AdItem> items;

        public static class AdItem {

            /**
             * Fixed int codes 0 to 4; viewType is a plain int and setViewType accepts any value,
             * not only these.
             */
            public static final int TYPE_SMALL_IMAGE = 0;
            public static final int TYPE_LARGE_IMAGE = 1;
            public static final int TYPE_THREE_IMAGE = 2;
            public static final int TYPE_VIDEO = 3;
            public static final int TYPE_AD = 4;

            /**
             * Two ad slots of different SDK types; each stays null until its own setter runs, so
             * code reading an item has to check which one is set.
             */
            private NativeExpressADView expressView;
            private TTFeedAd feedAd;
            private long duration;
            private int position;
            private int clickCount;
            private int showCount;
            private long timestamp;
            private String title;
            private String desc;
            private String id;
            private int width;
            private int height;
            private String subtitle;
            /**
             * The Bitmap reference is stored as given and can sit beside imageUrl; this class
             * never loads one from the other.
             */
            private Bitmap bitmap;
            private String imageUrl;
            private int viewType;

            public void setDuration(long duration) {
                this.duration = duration;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public void setPosition(int position) {
                this.position = position;
            }

            public void setViewType(int viewType) {
                this.viewType = viewType;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getId() {
                return id;
            }

            public Bitmap getBitmap() {
                return bitmap;
            }

            public String getTitle() {
                return title;
            }

            public int getWidth() {
                return width;
            }

            public NativeExpressADView getExpressView() {
                return expressView;
            }

            public int getHeight() {
                return height;
            }

            public int getClickCount() {
                return clickCount;
            }

            public int getShowCount() {
                return showCount;
            }

            public long getTimestamp() {
                return timestamp;
            }

            public TTFeedAd getFeedAd() {
                return feedAd;
            }

            public long getDuration() {
                return duration;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public int getPosition() {
                return position;
            }

            public String getDesc() {
                return desc;
            }

            /**
             * Returns viewType, which only setViewType writes; an item never given a type reports
             * 0, the same value as TYPE_SMALL_IMAGE.
             */
            public int getType() {
                return viewType;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setBitmap(Bitmap bitmap) {
                this.bitmap = bitmap;
            }

            public void setTitle(String title) {
                this.title = title;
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

            public void setTimestamp(long timestamp) {
                this.timestamp = timestamp;
            }

            public void setFeedAd(TTFeedAd feedAd) {
                this.feedAd = feedAd;
            }
        }

        public List<AdItem> getItems() {
            return items;
        }

        public int getCount() {
            // Returns the stored count, 0 by default, which is not derived from items; a group
            // holding three items with no setCount call still reports 0.
            return count;
        }

        public void setItems(List<AdItem> items) {
            this.items = items;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
