/*
 * Opens CommonWebActivity's web page for one news item, at NEWS_DETAIL_URL with the id appended,
 * under a fixed title.
 */
package com.belvoro.sound.activity;

import android.content.Context;
import android.content.Intent;

import com.belvoro.sound.http.ApiConfig;

/**
 * A news item's page, by the item's id.
 */
public class NewsDetailActivity extends CommonWebActivity {
    public static void start(Context context, String newsId) {
        context.startActivity(new Intent(context, NewsDetailActivity.class)
                .putExtra("url", ApiConfig.NEWS_DETAIL_URL + newsId).putExtra("title", "新闻详情"));
    }
}
