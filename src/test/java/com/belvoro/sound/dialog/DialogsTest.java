/*
 * Checks three bottom dialogs on their own, each shown on a bare FragmentActivity, so no app
 * screen or server is involved. Views are looked up in each dialog's window. The looper is idled
 * after showing and dismissing, so the fragment transactions have taken effect before anything is
 * asserted.
 */
package com.belvoro.sound.dialog;

import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.belvoro.sound.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private FragmentActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private TextView view(BaseBottomDialog dialog, int id) {
        return dialog.getDialog().findViewById(id);
    }

    @Test
    public void permissionConfirmTellsTheListenerAndStaysOpen() {
        RequestPermissionDialog dialog = RequestPermissionDialog.newInstance();
        List<Integer> actions = new ArrayList<>();
        dialog.setListener(actions::add);
        dialog.showDialog(activity);
        ShadowLooper.idleMainLooper();

        // A back press must not close the permission dialog. Confirming reports CONFIRM_ACTION
        // exactly once and still leaves the dialog up.
        dialog.getDialog().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.getDialog().isShowing());
        view(dialog, R.id.confirm).performClick();

        assertEquals(1, actions.size());
        assertEquals(RequestPermissionDialog.CONFIRM_ACTION, (int) actions.get(0));
        assertTrue(dialog.getDialog().isShowing());
    }

    @Test
    public void teenagerTipNamesTheAppAndOpenOnlyToasts() {
        TeenagerDialog dialog = new TeenagerDialog();
        dialog.show(activity);
        ShadowLooper.idleMainLooper();

        String tip = view(dialog, R.id.teenager_tip_tv).getText().toString();
        // The tip must begin with the app name in corner brackets; the message argument prints the
        // actual tip if the check fails.
        assertTrue(tip, tip.startsWith("「" + activity.getString(R.string.app_name) + "」"));

        // The open button only shows a toast and keeps the dialog up, while ok removes the
        // fragment once the looper runs.
        view(dialog, R.id.open_btn).performClick();
        assertEquals("已开启青少年模式", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.getDialog().isShowing());

        view(dialog, R.id.ok_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
    }

    @Test
    public void rewardResultShowsTheAmountAndCoinLabels() {
        // With false as the first argument, the dialog shows the coin labels around the given
        // amount.
        RedRewardResultDialog coins = RedRewardResultDialog.newInstance(false, "200");
        coins.show(activity);
        ShadowLooper.idleMainLooper();
        assertEquals("200", view(coins, R.id.red_money_tv).getText().toString());
        assertEquals("金币红包", view(coins, R.id.tip_tv).getText().toString());
        assertEquals("个", view(coins, R.id.unit_tv).getText().toString());
    }
}
