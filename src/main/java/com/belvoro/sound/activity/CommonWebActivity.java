/*
 * Shows the "url" extra in a WebView with JavaScript on, under the "title" extra, or under a
 * default title when that extra is missing or blank. When the server asks for HTTP authentication,
 * the "username" and "password" extras answer it.
 */
package com.belvoro.sound.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belvoro.sound.R;

/**
 * A web page: "url", under "title". A page that asks for a login gets "username" and "password".
 */
public class CommonWebActivity extends BaseActivity {
    /**
     * Opens the page without credentials, so an auth request falls to the WebView default.
     */
    public static void start(Context context, String url, String title) {
        context.startActivity(new Intent(context, CommonWebActivity.class).putExtra("url", url).putExtra("title", title));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public String getToolbarTitle() {
        String title = getIntent().getStringExtra("title");
        // Blank means null, empty or whitespace only. For example, "  " gets the default title.
        return TextUtils.isEmpty(title) || TextUtils.isEmpty(title.trim()) ? "网页" : title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView web = findViewById(R.id.web);
        web.getSettings().setJavaScriptEnabled(true);
        web.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
                String username = getIntent().getStringExtra("username");
                // With no username, the default WebViewClient handling cancels the auth request. A
                // username is sent even if the password extra is null.
                if (!TextUtils.isEmpty(username)) {
                    handler.proceed(username, getIntent().getStringExtra("password"));
                } else {
                    super.onReceivedHttpAuthRequest(view, handler, host, realm);
                }
            }
        });
        web.loadUrl(getIntent().getStringExtra("url"));
    }
}
