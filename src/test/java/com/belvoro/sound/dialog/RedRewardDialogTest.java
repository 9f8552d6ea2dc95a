/*
 * Follows the red-packet chain on MainActivity for a newly signed-in user. The reward dialog opens
 * a packet dialog, and that dialog's open button leads to a result dialog. openPacket walks this
 * chain. The tests check the amount shown, the server balance, the reward being offered again, and
 * the shake tab's own packet.
 */
package com.belvoro.sound.dialog;

import android.app.Dialog;
import android.widget.TextView;

import com.belvoro.sound.AppTestSupport;
import com.belvoro.sound.R;
import com.belvoro.sound.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static com.belvoro.sound.AppTestSupport.tap;
import static com.belvoro.sound.AppTestSupport.fragment;
import static com.belvoro.sound.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

@RunWith(RobolectricTestRunner.class)
public class RedRewardDialogTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private String userId;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startBackend();
        userId = AppTestSupport.signIn();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        AppTestSupport.close(controller);
    }

    /** Opens the red packet the reward dialog offers, and returns the result dialog it leads to. */
    private RedRewardResultDialog openPacket(RedRewardDialog reward) {
        // red_bg opens a plain Dialog rather than a tagged fragment, so the packet is taken as the
        // latest dialog.
        tap(reward.getView().findViewById(R.id.red_bg));
        Dialog packet = ShadowDialog.getLatestDialog();
        tap(packet.findViewById(R.id.red_packet_open));
        waitUntil(() -> fragment(activity, "RedRewardResultDialog") != null);
        return fragment(activity, "RedRewardResultDialog");
    }

    @Test
    public void cashPacketPaysShowsTheAmountAndIsOfferedAgain() throws Exception {
        waitUntil(() -> fragment(activity, "RedRewardDialog") != null);
        RedRewardDialog first = fragment(activity, "RedRewardDialog");

        RedRewardResultDialog result = openPacket(first);
        assertEquals("0.5", ((TextView) result.getView().findViewById(R.id.red_money_tv)).getText().toString());
        // The 0.5 shown must also have reached the server balance.
        assertEquals(0.5, AppTestSupport.call("myGold", "userId", userId).getDoubleValue("balance"), 1e-9);

        tap(result.getView().findViewById(R.id.get_btn));
        // Taking the reward brings back a RedRewardDialog. Comparing against first makes the wait
        // skip the old instance that may still be under the tag.
        waitUntil(() -> fragment(activity, "RedRewardDialog") != null && fragment(activity, "RedRewardDialog") != first);
        assertNotSame(first, fragment(activity, "RedRewardDialog"));
    }

    @Test
    public void shakeTabOpensAPacketThenShakesForItsReward() {
        tap(activity.findViewById(R.id.lyShakeRed));
        ShadowLooper.idleMainLooper();
        tap(activity.findViewById(R.id.shake_btn));
        // The shake button brings a reward dialog whose isOpenBox argument is false. Because the
        // default is true, a dialog without that argument does not count.
        waitUntil(() -> fragment(activity, "RedRewardDialog") != null && fragment(activity, "RedRewardDialog").getArguments().getBoolean("isOpenBox", true) == false);
        RedRewardResultDialog result = openPacket(fragment(activity, "RedRewardDialog"));
        String amount = ((TextView) result.getView().findViewById(R.id.red_money_tv)).getText().toString();

        TextView lastReward = activity.findViewById(R.id.last_reward_tv);
        // The amount from the result dialog must appear in the last-reward line. balance_tv, a
        // sibling in the same parent, gets its text once the balance arrives.
        waitUntil(() -> lastReward.getText().toString().startsWith("摇到" + amount));
        TextView balance = ((android.view.View) lastReward.getParent()).findViewById(R.id.balance_tv);
        waitUntil(() -> balance.getText().toString().startsWith("余额"));
    }
}
