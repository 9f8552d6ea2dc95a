/*
 * Exercises WithdrawShakeActivity for a newly signed-in user against the in-process API server. It
 * covers the amount tiles, the payment method, a refused cash withdrawal that offers an advert
 * packet instead, a paid withdrawal and the coin view. The account extra is the balance the screen
 * works from. Results are checked in the next started activity, in dialogs found by tag, and in
 * the server balance read through myGold.
 */
package com.belvoro.sound.activity;

import android.content.Intent;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvoro.sound.AppTestSupport;
import com.belvoro.sound.R;
import com.belvoro.sound.dialog.WithdrawAdvertDialog;
import com.belvoro.sound.dialog.WithdrawFailedDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.belvoro.sound.AppTestSupport.tap;
import static com.belvoro.sound.AppTestSupport.fragment;
import static com.belvoro.sound.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WithdrawShakeActivityTest {
    private String userId;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startBackend();
        userId = AppTestSupport.signIn();
    }

    /**
     * Opens the screen for a withdrawal type and account value, then waits until the grid holds
     * its four amount tiles, which fill in after launch.
     */
    private WithdrawShakeActivity open(String type, String account) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithdrawShakeActivity.class)
                .putExtra("withdraw_type", type).putExtra("withdraw_account", account);
        WithdrawShakeActivity activity = Robolectric.buildActivity(WithdrawShakeActivity.class, intent).setup().get();
        GridView tiles = activity.findViewById(R.id.money_select_gridview);
        waitUntil(() -> tiles.getChildCount() == 4);
        return activity;
    }

    private static String text(android.view.View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void optionsShowTheAmountsMethodsAndTheChosenAmountsNote() {
        WithdrawShakeActivity activity = open(WithdrawShakeActivity.WITHDRAW_TYPE_CASH, "0.3");
        GridView tiles = activity.findViewById(R.id.money_select_gridview);
        assertEquals("0.30元", text(tiles.getChildAt(0)));
        // The first tile is chosen when the screen opens, so its note shows and note_layout holds
        // two entries.
        assertTrue(tiles.getChildAt(0).isActivated());
        assertEquals("新人专享，仅可提现一次", text(activity.findViewById(R.id.money_note)));
        assertEquals(2, ((LinearLayout) activity.findViewById(R.id.note_layout)).getChildCount());

        // The note follows the tap at once, while the tiles' activated state is only checked after
        // the looper has run.
        tap(tiles.getChildAt(1));
        assertEquals("每日可提现一次", text(activity.findViewById(R.id.money_note)));
        waitUntil(() -> tiles.getChildAt(1).isActivated() && !tiles.getChildAt(0).isActivated());

        // With Alipay chosen, confirming for this new user opens BindAlipayActivity instead of
        // paying.
        tap(activity.findViewById(R.id.type_ali));
        tap(activity.findViewById(R.id.tv_withdraw_confirm));
        assertEquals(BindAlipayActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusedWithdrawalOffersAnAdvertBoxThatPays() throws Exception {
        // With a balance of 0 the withdrawal is refused, and the failure dialog carries the
        // refusal text.
        WithdrawShakeActivity activity = open(WithdrawShakeActivity.WITHDRAW_TYPE_CASH, "0");
        tap(activity.findViewById(R.id.tv_withdraw_confirm));
        waitUntil(() -> fragment(activity, "WithdrawFailedDialog") != null);
        WithdrawFailedDialog failed = fragment(activity, "WithdrawFailedDialog");
        assertEquals("余额不足", text(failed.getView().findViewById(R.id.desc_tv)));

        // The failure dialog's other button opens a plain packet dialog, found with ShadowDialog.
        // Opening that packet shows the advert dialog and pays 0.1 into the server balance.
        tap(failed.getView().findViewById(R.id.other_btn));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.red_packet_open));
        waitUntil(() -> fragment(activity, "WithdrawAdvertDialog") != null);
        WithdrawAdvertDialog paid = fragment(activity, "WithdrawAdvertDialog");
        assertEquals("+0.1元", text(paid.getView().findViewById(R.id.amount_tv)));
        assertEquals(0.1, AppTestSupport.call("myGold", "userId", userId).getDoubleValue("balance"), 1e-9);
    }

    @Test
    public void withdrawalWithinTheBalanceIsPaidOut() throws Exception {
        // A packet is opened on the server first so the balance covers the withdrawal. After the
        // payout the screen finishes into WithdrawResultActivity, and 0.2 remains.
        AppTestSupport.call("openBox", "userId", userId, "reward_type", "hongbao");
        WithdrawShakeActivity activity = open(WithdrawShakeActivity.WITHDRAW_TYPE_CASH, "0.5");
        tap(activity.findViewById(R.id.tv_withdraw_confirm));
        waitUntil(activity::isFinishing);
        assertEquals(WithdrawResultActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0.2, AppTestSupport.call("myGold", "userId", userId).getDoubleValue("balance"), 1e-9);
    }

    @Test
    public void coinBalanceIsShownWithItsCashValue() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithdrawShakeActivity.class)
                .putExtra("withdraw_type", WithdrawShakeActivity.WITHDRAW_TYPE_COIN).putExtra("withdraw_account", "12345");
        WithdrawShakeActivity activity = Robolectric.buildActivity(WithdrawShakeActivity.class, intent).setup().get();
        // 12345 coins at 10000 per unit show as 1.2345. This test needs no tiles, so it builds the
        // screen directly instead of using open and its wait.
        assertEquals("12345个≈1.2345元", text(activity.findViewById(R.id.tv_withdraw_balance)));
        assertEquals("当前金币", text(activity.findViewById(R.id.withdraw_tip)));
    }
}
