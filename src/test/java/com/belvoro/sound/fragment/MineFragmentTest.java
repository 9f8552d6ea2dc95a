/*
 * Follows cash from the backend to the withdrawal screens. The test first opens a hongbao box on
 * the server so the user holds 0.50 in cash. It then launches MainActivity, switches to the mine
 * tab through ly5 and takes the MineFragment's view from the fragment manager. After the invite
 * code and cash texts load, each captured intent is used to build the next activity. The chain
 * ends at a WithdrawShakeActivity started with the cash type and the balance as its account.
 */
package com.belvoro.sound.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.belvoro.sound.AppTestSupport;
import com.belvoro.sound.R;
import com.belvoro.sound.activity.MainActivity;
import com.belvoro.sound.activity.WithdrawActivity;
import com.belvoro.sound.activity.WithdrawShakeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.belvoro.sound.AppTestSupport.tap;
import static com.belvoro.sound.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    @Before
    public void setUp() throws Exception {
        AppTestSupport.startBackend();
    }

    @Test
    public void mineTabShowsTheMoneyAndLeadsToTheWithdrawal() throws Exception {
        String userId = AppTestSupport.signIn();
        // Opening the box on the server before launch gives the screens a balance of 0.50 to show.
        AppTestSupport.call("openBox", "userId", userId, "reward_type", "hongbao");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.ly5));
        View mine = null;
        // mine stays null unless the tab tap has already added a MineFragment, and the lookups
        // below need it to be present.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                mine = fragment.getView();
            }
        }
        TextView code = mine.findViewById(R.id.code_tv);
        TextView cash = mine.findViewById(R.id.balance_tv);
        // Both texts come from asynchronous requests, so they are polled; the invite code is only
        // checked to start with "A".
        waitUntil(() -> code.getText().toString().startsWith("邀请码：A") && cash.getText().toString().equals("零钱：0.50元"));

        tap(mine.findViewById(R.id.withdraw_btn));
        Intent withdraw = shadowOf(main).getNextStartedActivity();
        assertEquals(WithdrawActivity.class.getName(), withdraw.getComponent().getClassName());

        // Building the activity from the captured intent hands it the same extras that the mine
        // tab sent.
        WithdrawActivity entry = Robolectric.buildActivity(WithdrawActivity.class, withdraw).setup().get();
        TextView entryBalance = entry.findViewById(R.id.balance_tv);
        waitUntil(() -> entryBalance.getText().toString().equals("零钱 0.50 元"));
        tap(entry.findViewById(R.id.cash_btn));
        Intent shake = shadowOf(entry).getNextStartedActivity();
        assertEquals(WithdrawShakeActivity.class.getName(), shake.getComponent().getClassName());
        assertEquals(WithdrawShakeActivity.WITHDRAW_TYPE_CASH, shake.getStringExtra("withdraw_type"));
        // The account extra carries the cash balance as the string "0.50".
        assertEquals("0.50", shake.getStringExtra("withdraw_account"));
    }
}
