/*
 * Shows the user's invitation code and a QR code of the configured share link, and shares that
 * link through the Umeng share API. The code comes from the "investCode" preference. When none is
 * stored, the screen fetches the user from the backend, stores the code and updates the label. The
 * link comes from AdConfig, so without a loaded config or a share_link there is no QR image, and
 * sharing only shows an invalid-link toast.
 */
package com.belvoro.sound.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.belvoro.sound.R;
import com.belvoro.sound.ad.AdConfig;
import com.belvoro.sound.bean.MyCenterBean;
import com.belvoro.sound.http.ApiConfig;
import com.belvoro.sound.http.ApiRequest;
import com.belvoro.sound.http.JsonCallback;
import com.belvoro.sound.utils.QrCodeUtils;
import com.belvoro.sound.utils.SpUtils;
import com.belvoro.sound.utils.UiUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.HashMap;

/**
 * The user's invitation code and the share link as a QR code, to share with friends.
 */
public class InviteFriendV2Activity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_friend;
    }

    @Override
    public String getToolbarTitle() {
        return "邀请好友";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.code_tv)).setText("我的邀请码：" + SpUtils.getString("investCode"));
        if (TextUtils.isEmpty(SpUtils.getString("investCode"))) {
            requestCode();
        }
        // Captured once, and the click listener uses this same value.
        final String link = AdConfig.get() == null ? "" : AdConfig.get().getShare_link();
        if (!TextUtils.isEmpty(link)) {
            ((ImageView) findViewById(R.id.qrcode)).setImageBitmap(QrCodeUtils.createQrCode(link, UiUtils.dp2px(160, this)));
        }
        findViewById(R.id.share_btn).setOnClickListener(v -> {
            if (TextUtils.isEmpty(link)) {
                showToast(getString(R.string.invalid_links));
                return;
            }
            UMWeb web = new UMWeb(link);
            web.setTitle(getString(R.string.share_title) + getString(R.string.app_name));
            // Shares to SHARE_MEDIA.WEIXIN as a web link titled with the share title followed by
            // the app name.
            new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).share();
        });
    }

    /** Asks the backend for the user, as MainActivity does at start, for a code not stored yet. */
    private void requestCode() {
        HashMap<String, String> params = new HashMap<>();
        params.put("m", "getUserById");
        // This call uses the "user_id" key, unlike the "userId" key used by the other calls.
        params.put("user_id", SpUtils.getString("userId"));
        ApiRequest.post(ApiConfig.GET_USER_URL, params, new JsonCallback() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                MyCenterBean bean = JSON.parseObject(response, MyCenterBean.class);
                // A failed reply or any missing piece leaves the label and preference unchanged. A
                // code that arrives is cached, so later visits skip the request.
                if (bean != null && bean.isSuccess() && bean.getResult() != null && !TextUtils.isEmpty(bean.getResult().getM_code())) {
                    SpUtils.put("investCode", bean.getResult().getM_code());
                    ((TextView) findViewById(R.id.code_tv)).setText("我的邀请码：" + bean.getResult().getM_code());
                }
            }
        });
    }
}
