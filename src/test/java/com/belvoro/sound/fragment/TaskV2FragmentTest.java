/*
 * Tests the task tab of MainActivity against the test backend, with a user signed in by setUp.
 * openTaskTab() launches the activity, taps ly3 and takes the TaskV2Fragment's view. It then waits
 * until the daily tasks and the reward balance have loaded. Task rows are reached by title through
 * AppTestSupport.taskAction. Tests cover the sign strip, the share task's gold, the treasure box
 * with and without ads, and the download task's permission and install flow. Several tests change
 * fields on the shared AdConfig singleton before tapping, and the box's ad path follows those
 * fields.
 */
package com.belvoro.sound.fragment;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvoro.sound.AppTestSupport;
import com.belvoro.sound.R;
import com.belvoro.sound.activity.BoxActivity;
import com.belvoro.sound.activity.MainActivity;
import com.belvoro.sound.ad.AdConfig;
import com.belvoro.sound.dto.OpenBoxBean;
import com.belvoro.sound.service.DownLoadService;
import com.belvoro.sound.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static com.belvoro.sound.AppTestSupport.fragment;
import static com.belvoro.sound.AppTestSupport.tap;
import static com.belvoro.sound.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TaskV2FragmentTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private View page;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startBackend();
        AppTestSupport.signIn();
    }

    @After
    public void tearDown() {
        AppTestSupport.close(controller);
    }

    private void openTaskTab() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        tap(activity.findViewById(R.id.ly3));
        // page stays null unless the tab tap has already added a TaskV2Fragment, and the wait
        // below needs it.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TaskV2Fragment) {
                page = fragment.getView();
            }
        }
        waitUntil(() -> ((ViewGroup) page.findViewById(R.id.daily_layout)).getChildCount() > 0
                && text(page.findViewById(R.id.reward)).length() > 0);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private View action(String title) {
        return AppTestSupport.taskAction(page, title);
    }

    @Test
    public void tasksSignStripAndBalanceLoad() {
        openTaskTab();
        // The backend's tasks fill four novice rows and ten daily rows.
        assertEquals(4, ((ViewGroup) page.findViewById(R.id.novice_layout)).getChildCount());
        assertEquals(10, ((ViewGroup) page.findViewById(R.id.daily_layout)).getChildCount());
        assertEquals("0.00", text(page.findViewById(R.id.reward)));
        assertEquals("0.3元", text(page.findViewById(R.id.today_layout).findViewById(R.id.money_tv)));
        assertEquals("立即签到", text(page.findViewById(R.id.gold_tv)));
        // The poster's QR code has been drawn into its ImageView.
        assertNotNull(((ImageView) page.findViewById(R.id.qrcode)).getDrawable());
        assertEquals("马上输入", text(action("填写邀请码")));
    }

    @Test
    public void signingInPaysOnceAndMarksTheDay() {
        openTaskTab();
        tap(page.findViewById(R.id.gold_tv));
        waitUntil(() -> fragment(activity, "SigninDialog") != null && text(page.findViewById(R.id.gold_tv)).equals("今日已签到"));
        assertEquals("已签", text(page.findViewById(R.id.today_layout).findViewById(R.id.day_tv)));
        waitUntil(() -> text(page.findViewById(R.id.reward)).equals("0.30"));

        tap(page.findViewById(R.id.gold_tv));
        assertEquals("您今天已经签过到了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sharingThePosterPaysTheShareTask() throws Exception {
        openTaskTab();
        // Pending requests finish before the baseline is read, so gold paid during loading is not
        // counted as the share's reward.
        AppTestSupport.awaitRequests();
        String userId = SpUtils.getString("userId");
        long before = AppTestSupport.serverGold(userId);
        tap(action("分享到朋友圈"));
        // Sharing must add exactly 100 to the server total; for example, a baseline of 0 must
        // reach 100.
        AppTestSupport.waitForGold(userId, before + 100);
    }

    @Test
    public void boxOpensAfterItsAdThenCoolsDown() {
        openTaskTab();
        tap(action("开启宝箱"));
        // The box time is stored as soon as the box is tapped, before the ad finishes and the box
        // opens.
        assertTrue(SpUtils.getLong("gold_box") > 0);
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent box = shadowOf(activity).getNextStartedActivity();
        assertEquals(BoxActivity.class.getName(), box.getComponent().getClassName());
        // The opened box pays 300, and the reward-ad rotation counter moves to 1, as it does after
        // the sign-in ad.
        assertEquals("300", ((OpenBoxBean) box.getSerializableExtra("info")).getResult());
        assertEquals(1, SpUtils.getInt("sp_ad_sign_reward"));
        // Once the box is open, its label turns into an mm:ss cooldown.
        waitUntil(() -> text(action("开启宝箱")).trim().matches("\\d\\d:\\d\\d"));
    }

    @Test
    public void boxOpensWithoutAnAdWhenAdsAreHidden() {
        openTaskTab();
        // Here hide_all_ad is set on AdConfig itself, so the box opens straight away with its 300
        // reward.
        AdConfig.get().hide_all_ad = true;
        tap(action("开启宝箱"));
        assertEquals("300", AppTestSupport.openedBox(activity));
    }

    @Test
    public void boxOpensWithoutAnAdWhenNoNetworkFills() {
        openTaskTab();
        AdConfig.get().toutiao_task_reward_ad_id = "";
        AdConfig.get().tencent_reward_ad_id = "";
        // performClick is used instead of tap so that the looper is not drained; the loop below
        // then runs the queued tasks one at a time.
        action("开启宝箱").performClick();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        try {
            // Each failed load posts the next network's; the chain has to end.
            for (int i = 0; i < 100 && !looper.isIdle(); i++) {
                looper.runOneTask();
            }
            // With a cap of 100 tasks, a chain of loads that never ends fails this assertion
            // instead of hanging the test.
            assertTrue(looper.isIdle());
        } finally {
            // The finally block puts the toutiao task id back on the shared AdConfig even when the
            // assertion fails.
            AdConfig.get().toutiao_task_reward_ad_id = "945000002";
        }
        assertEquals("300", AppTestSupport.openedBox(activity));
    }

    @Test
    public void downloadTaskAsksForStorageThenDownloadsAndOffersTheInstall() {
        Application app = RuntimeEnvironment.getApplication();
        // The service is created by Robolectric and its binder registered, so a bindService call
        // for DownLoadService receives it.
        DownLoadService service = Robolectric.setupService(DownLoadService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownLoadService.class),
                service.onBind(new Intent()));
        openTaskTab();
        tap(action("下载红包视频"));
        // Without storage permission the download tap only shows an alert asking for it.
        assertEquals("请打开存储权限", shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(action("下载红包视频"));
        // With permission granted, the row's label switches to 下载中 at once.
        assertEquals("下载中", text(action("下载红包视频")));
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // When the download ends, an ACTION_VIEW intent with the APK mime type is started from the
        // application to offer the install.
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}
