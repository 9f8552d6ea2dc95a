/*
 * Holds one collected video's id, thumbnail, video URL, avatar URL, nickname and title as plain
 * fields with accessors.
 */
package com.belvoro.sound.bean;

/**
 * A collected video, kept in the "video_cache" list.
 */
public class CollectBean {
    /**
     * videoId is the only field with both a getter and a setter; videoUrl and headUrl have setters
     * only, so this class offers no way to read them back.
     */
    private String videoId;
    private String thumb;
    private String videoUrl;
    private String headUrl;
    private String nickName;
    private String title;

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getThumb() {
        return thumb;
    }

    public String getNickName() {
        return nickName;
    }

    public String getTitle() {
        return title;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
