/*
 * Checks the daily sign-in dialog that MainActivity raises on its own for a signed-in user. Each
 * test launches MainActivity through a controller kept in a field so tearDown can close it. The
 * test then waits for the dialog by its "SignDialog" tag and taps its button. It expects a
 * "SigninDialog" to follow and the server's myGold balance to read 0.3. The first test also
 * reopens a fresh dialog to see the day marked and a second tap refused with the balance
 * unchanged. The second blanks the reward ad id to show the day is still paid when no ad loads.
 */
package com.belvoro.sound.dialog;

import android.view.View;
import android.widget.TextView;

import com.belvoro.sound.AppTestSupport;
import com.belvoro.sound.R;
import com.belvoro.sound.activity.MainActivity;
import com.belvoro.sound.ad.AdConfig;
import com.belvoro.sound.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.belvoro.sound.AppTestSupport.tap;
import static com.belvoro.sound.AppTestSupport.fragment;
import static com.belvoro.sound.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SignDialogTest {
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        // Runs after every test, including failed ones, so the launched activity is closed before
        // the next test.
        AppTestSupport.close(controller);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void signingInAfterTheAdPaysTheDayAndOnlyOnce() throws Exception {
        String userId = AppTestSupport.signIn();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Two waits are needed: the dialog appears first, and its button label only reads 立即签到
        // once the sign-in state has loaded.
        waitUntil(() -> fragment(activity, "SignDialog") != null);
        SignDialog sign = fragment(activity, "SignDialog");
        waitUntil(() -> text(sign.getView(), R.id.gold_tv).equals("立即签到"));
        // Today's slot offers 0.3元 and the seventh-day slot 5元; both are read from their own
        // included layouts, which share the money_tv id.
        assertEquals("0.3元", text(sign.getView().findViewById(R.id.today_layout), R.id.money_tv));
        assertEquals("5元", text(sign.getView().findViewById(R.id.seven_layout), R.id.money_tv));

        tap(sign.getView().findViewById(R.id.gold_tv));
        waitUntil(() -> fragment(activity, "SigninDialog") != null);
        SigninDialog paid = fragment(activity, "SigninDialog");
        assertEquals("第1天签到成功", text(paid.getView(), R.id.day_tv));
        assertEquals("+0.3", text(paid.getView(), R.id.amount_tv));
        // The 1e-9 tolerance compares the double balance without relying on exact floating-point
        // equality.
        assertEquals(0.3, AppTestSupport.call("myGold", "userId", userId).getDoubleValue("balance"), 1e-9);
        // The next sign-in's ad comes from the next network in reward_ad.
        assertEquals(1, SpUtils.getInt("sp_ad_sign_reward"));

        // A new dialog instance reads the sign-in state afresh, which shows the server remembered
        // the day rather than the first dialog's own state.
        SignDialog again = new SignDialog();
        again.showDialog(activity);
        waitUntil(() -> again.getView() != null && text(again.getView(), R.id.gold_tv).equals("今日已签到"));
        assertEquals("已签", text(again.getView().findViewById(R.id.today_layout), R.id.day_tv));
        assertEquals(View.VISIBLE, again.getView().findViewById(R.id.today_layout).findViewById(R.id.signed_in_img).getVisibility());
        tap(again.getView().findViewById(R.id.gold_tv));
        // The refusal toast is polled because it may only appear after an asynchronous check.
        waitUntil(() -> "今天已经签到过了".equals(ShadowToast.getTextOfLatestToast()));
        // The balance is still 0.3, so the refused second tap paid nothing.
        assertEquals(0.3, AppTestSupport.call("myGold", "userId", userId).getDoubleValue("balance"), 1e-9);
    }

    @Test
    public void signInIsPaidEvenWhenNoAdFills() throws Exception {
        String userId = AppTestSupport.signIn();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The ad id is blanked on the shared AdConfig after launch but before the tap, so the
        // tap's ad load finds no id to use.
        AdConfig.get().toutiao_reward_ad_id = "";
        waitUntil(() -> fragment(activity, "SignDialog") != null);
        SignDialog sign = fragment(activity, "SignDialog");
        waitUntil(() -> text(sign.getView(), R.id.gold_tv).equals("立即签到"));

        tap(sign.getView().findViewById(R.id.gold_tv));
        waitUntil(() -> fragment(activity, "SigninDialog") != null);
        // Reaching SigninDialog and a 0.3 balance shows that a missing ad does not block payment.
        assertEquals(0.3, AppTestSupport.call("myGold", "userId", userId).getDoubleValue("balance"), 1e-9);
    }
}
