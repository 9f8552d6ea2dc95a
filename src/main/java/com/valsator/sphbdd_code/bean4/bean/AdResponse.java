/*
 * Holds a decoded ad-list response: a status code and message around an AdList, whose AdEntry
 * items each describe one ad. Each entry carries its text and image fields and may also hold a
 * downloaded Bitmap and an already loaded SDK ad object, either a TTFeedAd or a
 * NativeExpressADView. Data is read down the chain getData(), then getItems(), then each entry's
 * getters. No method validates or derives anything, so every getter returns exactly what was last
 * set, or the field default (null or 0) if nothing was.
 */
package com.valsator.sphbdd_code.bean4.bean;

import android.graphics.Bitmap;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.List;

public class AdResponse {
    /**
     * Status code as received; nothing here interprets it, and it reads 0 when never set.
     */
    private int code;
    private String message;
    /**
     * Null until setData is called, so a chain such as getData().getItems() needs a null check at
     * each step.
     */
    private AdList data;

    public int getCode() {
        return code;
    }

    public AdList getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(AdList data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class AdList {
        /**
         * The list reference is stored and returned as is, so changes made through getItems() are
         * seen by every holder of this AdList.
         */
        private List<AdEntry> items;
        /**
         * Set separately from items, so nothing keeps it equal to items.size().
         */
        private int total;

        public List<AdEntry> getItems() {
            return items;
        }

        public int getTotal() {
            return total;
        }

        public void setItems(List<AdEntry> items) {
            this.items = items;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * One ad entry; the string and number fields describe the ad, while feedAd and
         * expressAdView can hold an SDK ad object for it.
         */
        public static class AdEntry {
            /**
             * Candidate values for type. setType stores any int without checking it against them,
             * and an entry whose type was never set reads as 0, the same as TYPE_NORMAL.
             */
            public static final int TYPE_NORMAL = 0;
            public static final int TYPE_BANNER = 1;
            public static final int TYPE_FEED = 2;
            public static final int TYPE_EXPRESS = 3;
            public static final int TYPE_NATIVE = 4;

            private String title; // 广告标题
            private String description; // 广告描述
            private int position; // 广告位置
            private String imageUrl; // 图片URL地址
            private String linkUrl; // 链接URL地址
            private String clickUrl; // 点击跳转的URL地址
            /**
             * Raw long value with no stated unit; no code here compares it or expireTime with the
             * clock, so any expiry check is left to the caller.
             */
            private long timestamp; // 时间戳
            private int type; // 广告类型
            private int duration; // 广告展示时长
            private int viewCount; // 广告展示次数
            private long expireTime; // 广告过期时间
            private int adHeight; // 广告高度
            private int adWidth; // 广告宽度
            /**
             * Held in memory next to imageUrl; nothing keeps the bitmap and the URL in step.
             */
            private Bitmap bitmap; // 广告图片
            /**
             * feedAd and expressAdView are independent: both may be set, or both may be null,
             * because nothing here enforces that an entry holds only one.
             */
            private TTFeedAd feedAd;
            private NativeExpressADView expressAdView;

            public void setExpireTime(long expireTime) {
                this.expireTime = expireTime;
            }

            public void setClickUrl(String clickUrl) {
                this.clickUrl = clickUrl;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            /**
             * Accepts any int, including values outside TYPE_NORMAL to TYPE_NATIVE.
             */
            public void setType(int type) {
                this.type = type;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getLinkUrl() {
                return linkUrl;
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

            public int getAdWidth() {
                return adWidth;
            }

            public NativeExpressADView getExpressAdView() {
                return expressAdView;
            }

            public int getAdHeight() {
                return adHeight;
            }

            public int getType() {
                return type;
            }

            public int getPosition() {
                return position;
            }

            public int getViewCount() {
                return viewCount;
            }

            public long getTimestamp() {
                return timestamp;
            }

            public TTFeedAd getFeedAd() {
                return feedAd;
            }

            public long getExpireTime() {
                return expireTime;
            }

            public String getClickUrl() {
                return clickUrl;
            }

            public int getDuration() {
                return duration;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setLinkUrl(String linkUrl) {
                this.linkUrl = linkUrl;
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

            public void setAdWidth(int adWidth) {
                this.adWidth = adWidth;
            }

            public void setExpressAdView(NativeExpressADView expressAdView) {
                this.expressAdView = expressAdView;
            }

            public void setAdHeight(int adHeight) {
                this.adHeight = adHeight;
            }

            public void setPosition(int position) {
                this.position = position;
            }

            public void setViewCount(int viewCount) {
                this.viewCount = viewCount;
            }

            public void setTimestamp(long timestamp) {
                this.timestamp = timestamp;
            }

            public void setFeedAd(TTFeedAd feedAd) {
                this.feedAd = feedAd;
            }
        }
    }
}
