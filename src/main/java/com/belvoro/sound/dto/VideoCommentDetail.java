/*
 * Holds a video's comment list from one backend answer; each ResultBean is either a parsed comment
 * or an ad row that the app builds and fills through the setters, keeping the loaded ad object in
 * the row itself.
 */
package com.belvoro.sound.dto;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;

/**
 * A video's comments. Rows of type 4 are ads, added by the app.
 */
public class VideoCommentDetail extends NewBaseBean {
    /**
     * A mutable ArrayList that ad rows can be added to; null when the answer lacks the list.
     */
    public ArrayList<ResultBean> result;

    public ArrayList<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Defaults to 0 when absent, which is never the ad type 4.
         */
        public int type;
        public String comment_content;
        /**
         * A raw long from the backend; this class neither converts nor formats it.
         */
        public long gmt_create;
        public String m_headimg;
        public String m_name;
        /**
         * Transient, so Gson never fills these and they are null on every parsed comment; only
         * rows built by the app hold them.
         */
        public transient TTFeedAd ttFeedAd;
        public transient TTNativeExpressAd ttNativeExpressAd;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getComment_content() {
            return comment_content;
        }

        public void setComment_content(String comment_content) {
            this.comment_content = comment_content;
        }

        public long getGmt_create() {
            return gmt_create;
        }

        public void setGmt_create(long gmt_create) {
            this.gmt_create = gmt_create;
        }

        public String getM_headimg() {
            return m_headimg;
        }

        public void setM_headimg(String m_headimg) {
            this.m_headimg = m_headimg;
        }

        public String getM_name() {
            return m_name;
        }

        public void setM_name(String m_name) {
            this.m_name = m_name;
        }

        public TTFeedAd getTtFeedAd() {
            return ttFeedAd;
        }

        public void setTtFeedAd(TTFeedAd ttFeedAd) {
            this.ttFeedAd = ttFeedAd;
        }

        public TTNativeExpressAd getTtNativeExpressAd() {
            return ttNativeExpressAd;
        }

        public void setTtNativeExpressAd(TTNativeExpressAd ttNativeExpressAd) {
            this.ttNativeExpressAd = ttNativeExpressAd;
        }
    }
}
