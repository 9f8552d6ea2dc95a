package com.belvoro.sound;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvoro.sound.dto.OpenBoxBean;
import com.belvoro.sound.utils.SignUtils;
import com.belvoro.sound.utils.SpUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.ApiServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the app's tests share: the API stand-in running in-process (started before the app reads
 * its base URL), a signed-in user of their own, and waiting for the network and the main looper.
 */
public final class AppTestSupport {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static String baseUrl;

    private AppTestSupport() {
    }

    /** Starts the API stand-in, and lets every media url play for 6 seconds. */
    public static void startBackend() throws Exception {
        baseUrl = ApiServer.startInProcess();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(6000, 100));
    }

    /** Signs in as a new user, as the sign-in screen does, and returns the user's id. */
    public static String signIn() {
        String userId = "t" + UUID.randomUUID().toString().replace("-", "").substring(0, 11);
        SpUtils.put("userId", userId);
        SpUtils.put("user_info", "{\"nickName\":\"测试用户\",\"avatar\":\"\"}");
        return userId;
    }

    /**
     * Taps a view and lets the frame pass: ButterKnife takes one tap per frame, and enables taps
     * again on the main looper.
     */
    public static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper, advancing its clock, until the condition holds (10 s at most). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Lets the app's requests in flight come back and be handled. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    /** Calls the backend directly, signed as the app signs, and returns its answer. */
    public static JSONObject call(String method, String... fields) throws Exception {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("m", method);
        for (int i = 0; i < fields.length; i += 2) {
            params.put(fields[i], fields[i + 1]);
        }
        String data = JSON.toJSONString(params);
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> field : params.entrySet()) {
            form.add(field.getKey(), field.getValue());
        }
        form.add("data", data).add("sign", SignUtils.sign(data));
        String body = CLIENT.newCall(new Request.Builder().url(baseUrl + "api").post(form.build()).build()).execute().body().string();
        return JSON.parseObject(body);
    }

    /** The user's gold on the API stand-in. */
    public static long serverGold(String userId) throws Exception {
        return call("getUserById", "user_id", userId).getJSONObject("result").getLongValue("m_total_gold");
    }

    /** Waits until the user's gold on the API stand-in is the given amount. */
    public static void waitForGold(String userId, long gold) {
        waitUntil(() -> {
            try {
                return serverGold(userId) == gold;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** Lets the app's requests in flight come back and be handled, and those they start. */
    public static void awaitRequests() {
        waitUntil(() -> OkHttpUtils.client().dispatcher().runningCallsCount() == 0
                && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Closes the screen once its requests are answered, so that no answer reaches the next test. */
    public static void close(ActivityController<?> controller) {
        awaitRequests();
        controller.pause().stop().destroy();
    }

    /** The action button of the task row with the given title, on the task or welfare page. */
    public static View taskAction(View page, String title) {
        for (int list : new int[]{R.id.novice_layout, R.id.daily_layout}) {
            ViewGroup rows = page.findViewById(list);
            for (int i = 0; i < rows.getChildCount(); i++) {
                TextView rowTitle = rows.getChildAt(i).findViewById(R.id.title);
                if (rowTitle != null && rowTitle.getText().toString().equals(title)) {
                    return rows.getChildAt(i).findViewById(R.id.action);
                }
            }
        }
        throw new AssertionError("no task " + title);
    }

    /** The amount of the box that BoxActivity shows, once the activity opens it. */
    public static String openedBox(Activity activity) {
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return ((OpenBoxBean) shadowOf(activity).getNextStartedActivity().getSerializableExtra("info")).getResult();
    }

    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T fragment(FragmentActivity activity, String tag) {
        return (T) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }
}
