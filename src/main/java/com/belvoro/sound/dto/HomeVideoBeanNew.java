/*
 * Describes one page of the home feed from a backend answer: the success fields come from
 * NewBaseBean and result holds the items. Items carry the video's metadata, its like, share and
 * collect state, and the data of any ad played after it; loaded ad SDK objects are also stored in
 * the same items, so videos and ads share one list.
 */
package com.belvoro.sound.dto;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the home video feed.
 */
public class HomeVideoBeanNew extends NewBaseBean {
    /**
     * Null when the answer has no result list; check before iterating.
     */
    public List<DataBean> result;

    public List<DataBean> getResult() {
        return result;
    }

    /**
     * A feed item: type 0 is a video, 1 a GDT draw ad and 4 a Toutiao draw ad (the ads are added by
     * the app). play_ad and ad_type say which ad follows the video.
     */
    public static class DataBean implements Serializable {
        /**
         * Ad rows added by the app keep 0 here unless set, since nothing in this class assigns it.
         */
        public int id;
        /**
         * Changed through setType when an item becomes an ad row.
         */
        public int type;
        public String title;
        public String chanel_url;
        public String chanel_id;
        public String video_cover;
        public int video_duration;
        public String author_name;
        public String author_avatar;
        /**
         * digg_count, transmit_count, is_digg and collect have setters, so an item can be updated
         * in place without reloading the page.
         */
        public int digg_count;
        public int transmit_count;
        public int is_digg;
        public boolean collect;
        public int lingqu;
        public boolean watched;
        public boolean ad_clicked;
        /**
         * play_ad and the ad fields down to aclick_url are plain strings from the backend; nothing
         * here parses or checks them.
         */
        public String play_ad;
        public String ad_type;
        public String ad_unit_id;
        public String ad_logo_url;
        public String ad_source;
        public String ad_detail;
        public String ad_media_path;
        public String ad_target_url;
        public String ad_app_package;
        public String ashow_url;
        public String aclick_url;
        /**
         * The three ad SDK objects are transient: Gson skips them when parsing and Java
         * serialization drops them, so an item passed through a Bundle or Intent arrives without
         * its ad.
         */
        public transient TTNativeExpressAd ttNativeExpressAd;
        public transient NativeUnifiedADData gdtVideos;
        /**
         * Has a getter but no setter, so it can only be assigned through the public field.
         */
        public transient TTFeedAd ttVideos;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public String getChanel_url() {
            return chanel_url;
        }

        public String getChanel_id() {
            return chanel_id;
        }

        public String getVideo_cover() {
            return video_cover;
        }

        public int getVideo_duration() {
            return video_duration;
        }

        public String getAuthor_name() {
            return author_name;
        }

        public String getAuthor_avatar() {
            return author_avatar;
        }

        public int getDigg_count() {
            return digg_count;
        }

        public void setDigg_count(int digg_count) {
            this.digg_count = digg_count;
        }

        public int getTransmit_count() {
            return transmit_count;
        }

        public void setTransmit_count(int transmit_count) {
            this.transmit_count = transmit_count;
        }

        public int getIs_digg() {
            return is_digg;
        }

        public void setIs_digg(int is_digg) {
            this.is_digg = is_digg;
        }

        public boolean isCollect() {
            return collect;
        }

        public void setCollect(boolean collect) {
            this.collect = collect;
        }

        public void setLingqu(int lingqu) {
            this.lingqu = lingqu;
        }

        public void setWatched(boolean watched) {
            this.watched = watched;
        }

        public void setAd_clicked(boolean ad_clicked) {
            this.ad_clicked = ad_clicked;
        }

        public String getPlay_ad() {
            return play_ad;
        }

        public String getAd_type() {
            return ad_type;
        }

        public String getAd_unit_id() {
            return ad_unit_id;
        }

        public String getAd_logo_url() {
            return ad_logo_url;
        }

        public String getAd_source() {
            return ad_source;
        }

        public String getAd_detail() {
            return ad_detail;
        }

        public String getAd_media_path() {
            return ad_media_path;
        }

        public String getAd_target_url() {
            return ad_target_url;
        }

        public String getAd_app_package() {
            return ad_app_package;
        }

        public String getAshow_url() {
            return ashow_url;
        }

        public String getAclick_url() {
            return aclick_url;
        }

        /**
         * Returns null for any item whose express ad was never set, including every freshly parsed
         * item.
         */
        public TTNativeExpressAd getTtNativeExpressAd() {
            return ttNativeExpressAd;
        }

        public void setTtNativeExpressAd(TTNativeExpressAd ttNativeExpressAd) {
            this.ttNativeExpressAd = ttNativeExpressAd;
        }

        /**
         * Null unless setGdtVideos was called after parsing.
         */
        public NativeUnifiedADData getGdtVideos() {
            return gdtVideos;
        }

        public void setGdtVideos(NativeUnifiedADData gdtVideos) {
            this.gdtVideos = gdtVideos;
        }

        public TTFeedAd getTtVideos() {
            return ttVideos;
        }
    }
}
