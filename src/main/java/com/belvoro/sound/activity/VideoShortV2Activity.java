package com.belvoro.sound.activity;

/**
 * The screen a video link opens, by the video's "id".
 */
public class VideoShortV2Activity extends PlainActivity {
    @Override
    public String getToolbarTitle() {
        return "视频";
    }

    @Override
    protected String getText() {
        return "视频 " + getIntent().getStringExtra("id");
    }
}
