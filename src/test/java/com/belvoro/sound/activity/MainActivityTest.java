/*
 * Drives MainActivity end to end against the in-process API server: first-launch dialogs, start-ad
 * counters, tab switching, launch extras, the welfare feed, the drama progress ring and the double
 * back press. Each test launches through launch, which keeps the controller so that tearDown can
 * wait for open requests and destroy the screen. A test that relaunches closes the first
 * controller itself before launch overwrites it. Dialogs are found by fragment tag, and the
 * current page by shownTab.
 */
package com.belvoro.sound.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvoro.sound.AppTestSupport;
import com.belvoro.sound.R;
import com.belvoro.sound.ad.AdConfig;
import com.belvoro.sound.fragment.HomeV4Fragment;
import com.belvoro.sound.fragment.MineFragment;
import com.belvoro.sound.fragment.TaskV2Fragment;
import com.belvoro.sound.utils.SpUtils;
import com.belvoro.sound.widget.RoundProgressBar;
import com.bytedance.sdk.dp.core.act.DPDramaDetailActivity;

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

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import static com.belvoro.sound.AppTestSupport.tap;
import static com.belvoro.sound.AppTestSupport.fragment;
import static com.belvoro.sound.AppTestSupport.signIn;
import static com.belvoro.sound.AppTestSupport.startBackend;
import static com.belvoro.sound.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Null until launch runs; it holds only the latest launch.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        startBackend();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            AppTestSupport.close(controller);
        }
    }

    private MainActivity launch(Intent intent) {
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        return controller.get();
    }

    /**
     * Returns the first visible fragment whose container is main_layout, or null if none is
     * visible, so an instanceof check on the result simply fails.
     */
    private Fragment shownTab(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible() && fragment.getId() == R.id.main_layout) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void newUserSeesTheStartAdThenTheNewUserPacketAndTheUpdate() {
        MainActivity activity = launch(null);
        // Both dialogs arrive after server answers, so the test waits for the pair before it
        // checks the stored counters.
        waitUntil(() -> fragment(activity, "UpdateDialog") != null && fragment(activity, "FirstOpenRedpacketDialog") != null);

        // A first launch sets sp_tt_start_count and start_poll to 1. The reward dialog is already
        // present, and no sign prompt appears for a user who has not signed in.
        assertEquals(1L, SpUtils.getLong("sp_tt_start_count"));
        assertEquals(1, SpUtils.getInt("start_poll"));
        assertNotNull(fragment(activity, "RedRewardDialog"));
        assertNull(fragment(activity, "SignDialog"));

        tap(fragment(activity, "FirstOpenRedpacketDialog").getView().findViewById(R.id.login_btn));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startAdsTakeTurnsAcrossLaunches() {
        MainActivity first = launch(null);
        waitUntil(() -> fragment(first, "FirstOpenRedpacketDialog") != null);
        AppTestSupport.close(controller);

        // Shared preferences outlive the closed activity. The second launch therefore sees
        // start_poll at 2 and counts under sp_total_gm_count, while sp_tt_start_count stays at 1.
        MainActivity second = launch(null);
        waitUntil(() -> fragment(second, "FirstOpenRedpacketDialog") != null);
        assertEquals(2, SpUtils.getInt("start_poll"));
        assertEquals(1L, SpUtils.getLong("sp_total_gm_count"));
        assertEquals(1L, SpUtils.getLong("sp_tt_start_count"));
    }

    @Test
    public void signedInUserGetsTheirAccountAndTheSignPrompt() {
        signIn();
        MainActivity activity = launch(null);
        // investCode is stored from the server's account answer, so the wait also covers that
        // answer.
        waitUntil(() -> fragment(activity, "SignDialog") != null && !SpUtils.getString("investCode").isEmpty());

        assertTrue(SpUtils.getString("investCode").startsWith("A"));
        assertNull(fragment(activity, "FirstOpenRedpacketDialog"));
    }

    @Test
    public void tabsSwitchPagesAndAskToSignInFirst() {
        MainActivity activity = launch(null);
        // With no signed-in user, tapping ly3 starts LoginActivity and leaves the shown page
        // unchanged.
        tap(activity.findViewById(R.id.ly3));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(shownTab(activity) instanceof TaskV2Fragment);

        // After signIn the same tap shows TaskV2Fragment and turns tv3 white; moving to ly5 turns
        // tv3 back to color_ccc.
        signIn();
        tap(activity.findViewById(R.id.ly3));
        assertTrue(shownTab(activity) instanceof TaskV2Fragment);
        assertEquals(activity.getResources().getColor(R.color.white), ((TextView) activity.findViewById(R.id.tv3)).getCurrentTextColor());

        tap(activity.findViewById(R.id.ly5));
        assertTrue(shownTab(activity) instanceof MineFragment);
        assertEquals(activity.getResources().getColor(R.color.color_ccc), ((TextView) activity.findViewById(R.id.tv3)).getCurrentTextColor());
    }

    @Test
    public void launchExtrasOpenTheTaskTabOrTheVideoOnAColdStart() {
        signIn();
        MainActivity activity = launch(new Intent().putExtra("index", "task"));
        assertTrue(shownTab(activity) instanceof TaskV2Fragment);
        AppTestSupport.close(controller);

        // The videoId extra starts VideoShortV2Activity at launch and passes the value on under
        // the extra id.
        MainActivity again = launch(new Intent().putExtra("videoId", "7"));
        Intent video = shadowOf(again).getNextStartedActivity();
        assertEquals(VideoShortV2Activity.class.getName(), video.getComponent().getClassName());
        assertEquals("7", video.getStringExtra("id"));
    }

    @Test
    public void welfareWatchRowShowsTheVideoFeedWhereWelfareIsTheFirstTab() {
        signIn();
        // Changing the application's package name before launch gives the tab layout where the
        // welfare page comes first, so shownTab returns that page at once.
        RuntimeEnvironment.getApplication().getApplicationInfo().packageName = "com.tianzao.hbcharge";
        MainActivity activity = launch(null);
        View page = shownTab(activity).getView();
        waitUntil(() -> ((ViewGroup) page.findViewById(R.id.daily_layout)).getChildCount() > 0);
        ViewGroup daily = page.findViewById(R.id.daily_layout);
        // Every row whose action reads 去观看 is tapped; the expected result is the video feed tab,
        // with tv2 highlighted.
        for (int i = 0; i < daily.getChildCount(); i++) {
            TextView action = daily.getChildAt(i).findViewById(R.id.action);
            if (action != null && action.getText().toString().equals("去观看")) {
                tap(action);
            }
        }
        assertTrue(shownTab(activity) instanceof HomeV4Fragment);
        assertEquals(activity.getResources().getColor(R.color.white), ((TextView) activity.findViewById(R.id.tv2)).getCurrentTextColor());
    }

    @Test
    public void dramaRingFollowsPlaybackAndTheUnlockAdCountsAReward() throws Exception {
        signIn();
        // short_play_type sends the ly2 tab to the drama feed. Tapping that page starts the drama
        // detail activity, which is built below from the started intent.
        AdConfig.get().short_play_type = true;
        MainActivity activity = launch(null);
        tap(activity.findViewById(R.id.ly2));
        tap(shownTab(activity).getView());
        ActivityController<DPDramaDetailActivity> drama = Robolectric.buildActivity(DPDramaDetailActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        RoundProgressBar ring = drama.get().findViewById(R.id.drama_progress);
        // The ring's progress field is private, so it is read by reflection.
        Field progress = RoundProgressBar.class.getDeclaredField("progress");
        progress.setAccessible(true);

        // The second child of the content view holds the clickable view whose click counts one
        // reward ad in sp_tt_reward_count.
        ViewGroup content = drama.get().findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(1)).getChildAt(0).performClick();
        assertEquals(1L, SpUtils.getLong("sp_tt_reward_count"));
        // While the screen is paused the ring must not move, so ten seconds of looper time leave
        // it at 0.
        drama.pause();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(0, progress.getInt(ring));
        // The 30 s round stops where the 20 s episode completes.
        drama.resume();
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        // 20 s of a 30 s round is 66.67 percent; the int field holds 66, and the delta of 1 also
        // accepts 67.
        assertEquals(66, progress.getInt(ring), 1);
        drama.pause().stop().destroy();
    }

    @Test
    public void backTwiceLeaves() {
        MainActivity activity = launch(null);
        // The first back press only shows the toast. The second comes at once, so it falls inside
        // any time window, and it finishes the activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }
}
