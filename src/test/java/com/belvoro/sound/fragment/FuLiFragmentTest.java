/*
 * Exercises the welfare page against the test backend. setUp signs in, launches MainActivity and
 * adds a fresh FuLiFragment into main_layout with commitNow, so its view exists at once. It then
 * waits for the daily tasks and the location text to load. Tests tap controls and check texts,
 * started activities, toasts and server state. For charging, battery() sends sticky battery
 * broadcasts, and chargePage() adds a second fragment after writing main_function "charge". That
 * value must be stored before the fragment is created. The box test reads the countdown text to
 * bound how fast it ticks.
 */
package com.belvoro.sound.fragment;

import android.content.Intent;
import android.os.BatteryManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvoro.sound.AppTestSupport;
import com.belvoro.sound.R;
import com.belvoro.sound.activity.BoxActivity;
import com.belvoro.sound.activity.MainActivity;
import com.belvoro.sound.ad.AdConfig;
import com.belvoro.sound.dialog.SigninDialog;
import com.belvoro.sound.dto.OpenBoxBean;
import com.belvoro.sound.utils.SpHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static com.belvoro.sound.AppTestSupport.fragment;
import static com.belvoro.sound.AppTestSupport.tap;
import static com.belvoro.sound.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FuLiFragmentTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private View page;
    private String userId;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startBackend();
        userId = AppTestSupport.signIn();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        FuLiFragment fuli = new FuLiFragment();
        // commitNow runs the transaction synchronously, which is what lets getView() on the next
        // line return the inflated view.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.main_layout, fuli).commitNow();
        page = fuli.getView();
        // Both conditions are awaited so that every test starts only after both the task list and
        // the weather request have filled the page.
        waitUntil(() -> ((ViewGroup) page.findViewById(R.id.daily_layout)).getChildCount() > 0
                && text(R.id.location_tv).length() > 0);
    }

    @After
    public void tearDown() {
        AppTestSupport.close(controller);
    }

    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void weatherTasksAndSignCalendarLoad() {
        assertEquals("杭州", text(R.id.location_tv));
        assertEquals("0.3", text(R.id.gold_1_amount));
        assertEquals("立即签到", text(R.id.gold_tv));
        // The backend's task list yields ten daily rows.
        assertEquals(10, ((ViewGroup) page.findViewById(R.id.daily_layout)).getChildCount());
        assertEquals(View.VISIBLE, page.findViewById(R.id.reward_box).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.pedometer).getVisibility());
    }

    @Test
    public void signInWatchesAnAdForGoldOncePerDay() throws Exception {
        tap(page.findViewById(R.id.gold_tv));
        // The label changes only after the server confirms the sign-in, so it is awaited together
        // with the result dialog.
        waitUntil(() -> fragment(activity, "SigninDialog") != null && text(R.id.gold_tv).equals("今日已签到"));
        SigninDialog paid = fragment(activity, "SigninDialog");
        assertEquals("+400", ((TextView) paid.getView().findViewById(R.id.amount_tv)).getText().toString());
        assertEquals("已签", text(R.id.gold_1_hint));
        // The server's task record now has sign set to 1 for this user.
        assertEquals(1, AppTestSupport.call("task", "user_id", userId).getIntValue("sign"));

        tap(page.findViewById(R.id.gold_tv));
        // The toast is read without waiting, so the second tap is refused at once without a server
        // round trip.
        assertEquals("您今天已经签过到了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void redPacketSlotPaysCashAndIsClaimedForTheDay() {
        tap(page.findViewById(R.id.red_0_layout));
        // peek leaves the intent in place so that getNextStartedActivity on the next line can take
        // it.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent box = shadowOf(activity).getNextStartedActivity();
        assertEquals(BoxActivity.class.getName(), box.getComponent().getClassName());
        // The box opened for slot 0 carries a cash result of 0.5, which the page then shows as a
        // balance of 0.50.
        assertEquals("0.5", ((OpenBoxBean) box.getSerializableExtra("info")).getResult());
        waitUntil(() -> text(R.id.red_0).equals("今日已领取") && text(R.id.balance).equals("0.50"));

        tap(page.findViewById(R.id.red_0_layout));
        // After 300 ms with no started activity, the second tap on a claimed slot opened no box.
        AppTestSupport.settle(300);
        assertEquals(null, shadowOf(activity).peekNextStartedActivity());
    }

    @Test
    public void boxCountdownStaysOnePerSecondWhenTheTileStartsItAgain() {
        // The reward ad id is blanked on the shared AdConfig before the tap, as the no-ad tests
        // elsewhere do.
        AdConfig.get().toutiao_reward_ad_id = "";
        TextView box = (TextView) AppTestSupport.taskAction(page, "开启宝箱");
        tap(box);
        // Tapping the fuli3 tile starts the box countdown a second time; a second ticker would
        // take two seconds off per second.
        tap(page.findViewById(R.id.fuli3));
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        String[] left = box.getText().toString().trim().split(":");
        // The box starts at 3600 seconds. For example, if "59:50" is shown, 3600 − 59·60 − 50 = 10
        // seconds have been counted. A doubled ticker would give about 20.
        int counted = 3600 - Integer.parseInt(left[0]) * 60 - Integer.parseInt(left[1]);
        assertTrue("counted " + counted + " s in 10 s", counted <= 10);
    }

    /** Reports the battery level while charging; the broadcast is sticky, so a new receiver gets it too. */
    private void battery(int level) {
        // Level over a scale of 100 gives the percentage, and the charging status marks the device
        // as plugged in.
        activity.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level).putExtra("scale", 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        // Idling the main looper delivers the broadcast to the registered receivers before the
        // caller goes on.
        ShadowLooper.idleMainLooper();
    }

    /** A welfare page that shows the charge panel, as main_function "charge" sets it. */
    private FuLiFragment chargePage() {
        SpHelper.getInstance().putString("main_function", "charge");
        FuLiFragment charge = new FuLiFragment();
        activity.getSupportFragmentManager().beginTransaction().add(R.id.main_layout, charge).commitNow();
        return charge;
    }

    @Test
    public void chargeRewardIsPaidWithoutAnAdAndWhenTheGdtAdFails() {
        // The first reading is sent before the page exists; because the broadcast is sticky, the
        // new panel still receives 45 when it registers.
        battery(45);
        View claim = chargePage().getView().findViewById(R.id.lq_btn);
        // Rising from 45 to 46 is what makes the claim button visible.
        battery(46);
        assertEquals(View.VISIBLE, claim.getVisibility());
        // With hide_all_ad set, the claim pays directly without showing any ad.
        SpHelper.getInstance().putBoolean("hide_all_ad", true);
        tap(claim);
        assertEquals("200", AppTestSupport.openedBox(activity));

        SpHelper.getInstance().putBoolean("hide_all_ad", false);
        // Choosing the tencent network with an empty id makes its reward ad fail, which is the
        // second path this test covers.
        SpHelper.getInstance().putString("reward_ad", "tencent");
        AdConfig.get().tencent_reward_ad_id = "";
        // Two further readings raise the level again, so there is something to claim a second
        // time.
        battery(47);
        battery(48);
        tap(claim);
        assertEquals("200", AppTestSupport.openedBox(activity));
    }

    @Test
    public void chargePanelStopsListeningToTheBatteryWhenItGoes() {
        FuLiFragment charge = chargePage();
        // The fragment is removed before the broadcast, so no battery receiver should remain
        // registered on the application.
        activity.getSupportFragmentManager().beginTransaction().remove(charge).commitNow();
        battery(50);
        for (ShadowApplication.Wrapper receiver : shadowOf(activity.getApplication()).getRegisteredReceivers()) {
            assertFalse(receiver.getIntentFilter().hasAction(Intent.ACTION_BATTERY_CHANGED));
        }
    }

    @Test
    public void stepExchangeNeedsMoreThanFiftySteps() {
        tap(page.findViewById(R.id.red_bottom_layout));
        // The step count is never raised here, so the exchange tap is refused with the fifty-step
        // toast.
        assertEquals("满50步才能兑换", ShadowToast.getTextOfLatestToast());
    }
}
