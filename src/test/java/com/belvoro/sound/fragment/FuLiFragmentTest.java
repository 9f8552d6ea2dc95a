package com.belvoro.sound.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvoro.sound.AppTestSupport;
import com.belvoro.sound.R;
import com.belvoro.sound.activity.BoxActivity;
import com.belvoro.sound.activity.MainActivity;
import com.belvoro.sound.dialog.SigninDialog;
import com.belvoro.sound.dto.OpenBoxBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.belvoro.sound.AppTestSupport.fragment;
import static com.belvoro.sound.AppTestSupport.tap;
import static com.belvoro.sound.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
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
        activity.getSupportFragmentManager().beginTransaction().add(R.id.main_layout, fuli).commitNow();
        page = fuli.getView();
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
        assertEquals(10, ((ViewGroup) page.findViewById(R.id.daily_layout)).getChildCount());
        assertEquals(View.VISIBLE, page.findViewById(R.id.reward_box).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.pedometer).getVisibility());
    }

    @Test
    public void signInWatchesAnAdForGoldOncePerDay() throws Exception {
        tap(page.findViewById(R.id.gold_tv));
        waitUntil(() -> fragment(activity, "SigninDialog") != null && text(R.id.gold_tv).equals("今日已签到"));
        SigninDialog paid = fragment(activity, "SigninDialog");
        assertEquals("+400", ((TextView) paid.getView().findViewById(R.id.amount_tv)).getText().toString());
        assertEquals("已签", text(R.id.gold_1_hint));
        assertEquals(1, AppTestSupport.call("task", "user_id", userId).getIntValue("sign"));

        tap(page.findViewById(R.id.gold_tv));
        assertEquals("您今天已经签过到了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void redPacketSlotPaysCashAndIsClaimedForTheDay() {
        tap(page.findViewById(R.id.red_0_layout));
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent box = shadowOf(activity).getNextStartedActivity();
        assertEquals(BoxActivity.class.getName(), box.getComponent().getClassName());
        assertEquals("0.5", ((OpenBoxBean) box.getSerializableExtra("info")).getResult());
        waitUntil(() -> text(R.id.red_0).equals("今日已领取") && text(R.id.balance).equals("0.50"));

        tap(page.findViewById(R.id.red_0_layout));
        AppTestSupport.settle(300);
        assertEquals(null, shadowOf(activity).peekNextStartedActivity());
    }

    @Test
    public void stepExchangeNeedsMoreThanFiftySteps() {
        tap(page.findViewById(R.id.red_bottom_layout));
        assertEquals("满50步才能兑换", ShadowToast.getTextOfLatestToast());
    }
}
