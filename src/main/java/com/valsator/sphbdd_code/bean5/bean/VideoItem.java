/*
 * Represents one entry in a video feed that is either a normal video or an ad slot, told apart by
 * the int type field and the TYPE_ constants. Video entries use the descriptive strings and
 * counters. Ad entries carry one of three ad objects of the imported ad SDK types in public
 * fields. toString prints every field, including the ad objects.
 */
package com.valsator.sphbdd_code.bean5.bean;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.io.Serializable;

public class VideoItem implements Serializable {
    private String title;
    private String imageUrl;
    private String videoUrl;
    private String authorName;
    private int diggCount;
    private String authorAvatar;
    private int playCount;
    private int videoDuration;
    private int videoId;
    /**
     * diggState is an int rather than a boolean, and toString labels it is_digg.
     */
    private int diggState;
    private int index;
    private String playAd;
    private int rewardCount;
    /**
     * type defaults to 0, which equals TYPE_NORMAL, so an item built by either constructor counts
     * as a normal video until setType changes it.
     */
    public int type = 0;
    /**
     * The three ad fields are public and also have accessors, so code may read or write them
     * directly. Nothing checks that the filled field matches type.
     */
    public NativeExpressADView adGdt;
    public TTFeedAd adTT;
    public TTNativeExpressAd adTTNative;
    /**
     * The TYPE_ constants name the values 0 to 4, but setType does not restrict type to them, so 7
     * would be stored as is.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_GDT_AD = 1;
    public static final int TYPE_TT_FEED_AD = 2;
    public static final int TYPE_TT_NATIVE_AD = 3;
    public static final int TYPE_REWARD = 4;

    /**
     * Leaves every field at its default: null strings, zero counters and type TYPE_NORMAL.
     */
    public VideoItem() {
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setDiggState(int diggState) {
        this.diggState = diggState;
    }

    public void setPlayAd(String playAd) {
        this.playAd = playAd;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public void setRewardCount(int rewardCount) {
        this.rewardCount = rewardCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVideoDuration(int videoDuration) {
        this.videoDuration = videoDuration;
    }

    public NativeExpressADView getAdGdt() {
        return this.adGdt;
    }

    public TTFeedAd getAdTT() {
        return this.adTT;
    }

    public TTNativeExpressAd getAdTTNative() {
        return this.adTTNative;
    }

    public String getAuthorAvatar() {
        return this.authorAvatar;
    }

    public String getAuthorName() {
        return this.authorName;
    }

    public int getDiggCount() {
        return this.diggCount;
    }

    public int getVideoId() {
        return this.videoId;
    }

    public int getType() {
        return this.type;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public int getIndex() {
        return this.index;
    }

    public int getDiggState() {
        return this.diggState;
    }

    public String getPlayAd() {
        return this.playAd;
    }

    public int getPlayCount() {
        return this.playCount;
    }

    public int getRewardCount() {
        return this.rewardCount;
    }

    public String getTitle() {
        return this.title;
    }

    public String getVideoUrl() {
        return this.videoUrl;
    }

    public int getVideoDuration() {
        return this.videoDuration;
    }

    public void setAdGdt(NativeExpressADView adGdt) {
        this.adGdt = adGdt;
    }

    @Override
    public String toString() {
        // Builds a fixed-format string with snake_case labels such as digg_count. Null strings and
        // null ad fields print as "null" through string concatenation, and non-null ad objects
        // print through their own toString.
        return "Video{title='" + this.title + "', imageUrl='" + this.imageUrl + "', videoUrl='" + this.videoUrl + "', author_name='" + this.authorName + "', digg_count=" + this.diggCount + ", author_avatar='" + this.authorAvatar + "', play_count=" + this.playCount + ", video_duration=" + this.videoDuration + ", id=" + this.videoId + ", is_digg=" + this.diggState + ", index=" + this.index + ", play_ad='" + this.playAd + "', reward_count=" + this.rewardCount + ", type=" + this.type + ", adGdt=" + this.adGdt + ", adTT=" + this.adTT + ", adTTNative=" + this.adTTNative + "}";
    }

    public void setAdTT(TTFeedAd adTT) {
        this.adTT = adTT;
    }

    public void setAdTTNative(TTNativeExpressAd adTTNative) {
        this.adTTNative = adTTNative;
    }

    public void setAuthorAvatar(String authorAvatar) {
        this.authorAvatar = authorAvatar;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setDiggCount(int diggCount) {
        this.diggCount = diggCount;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }


    /**
     * Sets eleven fields from the arguments. index, diggState, type and the three ad fields keep
     * their defaults of 0 or null, so a feed position, like state or ad has to be set afterwards
     * with setters.
     */
    public VideoItem(int videoId, String title, String imageUrl, String videoUrl, String authorName, int diggCount, String authorAvatar, int playCount, int videoDuration, String playAd, int rewardCount) {
        this.videoId = videoId;
        this.title = title;
        this.imageUrl = imageUrl;
        this.videoUrl = videoUrl;
        this.authorName = authorName;
        this.diggCount = diggCount;
        this.authorAvatar = authorAvatar;
        this.playCount = playCount;
        this.videoDuration = videoDuration;
        this.playAd = playAd;
        this.rewardCount = rewardCount;
    }
}
