/*
 * Holds one feed entry's video fields (title, image and video URLs, author, counts and duration)
 * alongside three ad object fields and an int type tagged by the TYPE_ constants. Nothing here
 * ties type to which ad field is set, so callers must set both. toString prints every field.
 */
package com.valsator.sphbdd_code.bean3.bean;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.io.Serializable;

public class VideoItem implements Serializable {

    private String title;
    private String image_url;
    private String video_url;
    private String author_name;
    /**
     * is_digg is an int rather than a boolean, and this class gives no meaning to its values.
     */
    private int digg_count;
    private String author_avatar;
    private int play_count;
    /**
     * video_duration is an int, and this class defines no unit for it.
     */
    private int video_duration;
    private int id;
    private int is_digg;
    /**
     * index is not set by the eleven-argument constructor, so it stays 0 unless setIndex runs.
     */
    private int index;
    private String play_ad;
    private int reward_count;
    /**
     * Public, so it can be set directly or through setType; it starts at TYPE_DEFAULT (0).
     * Referring to that constant above its declaration compiles because it is a compile-time
     * constant.
     */
    public int type = TYPE_DEFAULT;
    /**
     * The three ad fields are public, so direct writes and the setters reach the same storage, and
     * all three start null.
     */
    public NativeExpressADView adGdt;
    public TTFeedAd adTT;
    public TTNativeExpressAd adTTNative;

    /**
     * The five type values run from 0 to 4, and setType does not reject values outside this range.
     */
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_GDT = 1;
    public static final int TYPE_TT = 2;
    public static final int TYPE_TT_NATIVE = 3;
    public static final int TYPE_UNKNOWN = 4;

    /**
     * Leaves every field at its default: Strings and ad fields null, ints 0 and type TYPE_DEFAULT.
     */
    public VideoItem() {

    }

    public void setImageUrl(String image_url) {

        this.image_url = image_url;
    }

    public void setIndex(int index) {

        this.index = index;
    }

    public void setIsDigg(int is_digg) {

        this.is_digg = is_digg;
    }

    public void setPlayAd(String play_ad) {

        this.play_ad = play_ad;
    }

    public void setPlayCount(int play_count) {

        this.play_count = play_count;
    }

    public void setRewardCount(int reward_count) {

        this.reward_count = reward_count;
    }

    public void setTitle(String title) {

        this.title = title;
    }

    public void setType(int type) {

        this.type = type;
    }

    public void setVideoUrl(String video_url) {

        this.video_url = video_url;
    }

    public void setVideoDuration(int video_duration) {

        this.video_duration = video_duration;
    }


    public NativeExpressADView getAdGdt() {

        return adGdt;
    }

    public TTFeedAd getAdTT() {

        return adTT;
    }

    public TTNativeExpressAd getAdTTNative() {

        return adTTNative;
    }

    public String getAuthorAvatar() {

        return author_avatar;
    }

    public String getAuthorName() {

        return author_name;
    }

    public int getDiggCount() {

        return digg_count;
    }

    public int getId() {

        return id;
    }

    public String getImageUrl() {

        return image_url;
    }

    public int getIndex() {

        return index;
    }

    public int getIsDigg() {

        return is_digg;
    }

    public int getPlayCount() {

        return play_count;
    }

    public String getPlayAd() {

        return play_ad;
    }

    public int getRewardCount() {

        return reward_count;
    }

    public String getTitle() {

        return title;
    }

    public String getVideoUrl() {

        return video_url;
    }

    public int getVideoDuration() {

        return video_duration;
    }

    public void setAdGdt(NativeExpressADView adGdt) {

        this.adGdt = adGdt;
    }

    public void setAdTT(TTFeedAd adTT) {

        this.adTT = adTT;
    }

    public void setAdTTNative(TTNativeExpressAd adTTNative) {

        this.adTTNative = adTTNative;
    }

    public void setAuthorAvatar(String author_avatar) {

        this.author_avatar = author_avatar;
    }

    public void setAuthorName(String author_name) {

        this.author_name = author_name;
    }

    public void setDiggCount(int digg_count) {

        this.digg_count = digg_count;
    }

    public void setId(int id) {

        this.id = id;
    }

    public int getType() {

        return type;
    }

    /**
     * Builds the text by concatenation, so null Strings print as null and ad objects print through
     * their own toString. The keys imageUrl and videoUrl differ from the field names image_url and
     * video_url.
     */
    @Override
    public String toString() {

        return "Video{" +
            "title='" + title + '\'' +
            ", imageUrl='" + image_url + '\'' +
            ", videoUrl='" + video_url + '\'' +
            ", author_name='" + author_name + '\'' +
            ", digg_count=" + digg_count +
            ", author_avatar='" + author_avatar + '\'' +
            ", play_count=" + play_count +
            ", video_duration=" + video_duration +
            ", id=" + id +
            ", is_digg=" + is_digg +
            ", index=" + index +
            ", play_ad='" + play_ad + '\'' +
            ", reward_count=" + reward_count +
            ", type=" + type +
            ", adGdt=" + adGdt +
            ", adTT=" + adTT +
            ", adTTNative=" + adTTNative +
            '}';
    }

    /**
     * Sets eleven content fields from its arguments; is_digg, index and the ad fields keep their
     * defaults and type stays TYPE_DEFAULT, so marking the entry as another type needs a setType
     * call afterwards. image_url comes before video_url and both are Strings, so swapping them
     * compiles.
     */
    public VideoItem(int id, String title, String image_url, String video_url, String author_name, int digg_count, String author_avatar, int play_count, int video_duration, String play_ad, int reward_count) {

        this.id = id;
        this.title = title;
        this.image_url = image_url;
        this.video_url = video_url;
        this.author_name = author_name;
        this.digg_count = digg_count;
        this.author_avatar = author_avatar;
        this.play_count = play_count;
        this.video_duration = video_duration;
        this.play_ad = play_ad;
        this.reward_count = reward_count;

    }
}
