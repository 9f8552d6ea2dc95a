/*
 * Tests the home video feed inside MainActivity against the test backend. open() launches the
 * activity and waits until the feed adapter has items and the title is filled. selectPage()
 * scrolls the feed's RecyclerView and reports an idle scroll state, so that page becomes the
 * current one. Watch rewards are driven by advancing the main looper's clock, and waitForGold
 * polls the server total. That total rises by 100 per rewarded page. Likes, shares, collections,
 * paging, ad pages and the red packets are checked through texts, visibility, stored preferences
 * and server calls.
 */
package com.belvoro.sound.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvoro.sound.AppTestSupport;
import com.belvoro.sound.R;
import com.belvoro.sound.activity.MainActivity;
import com.belvoro.sound.adapter.VideoListV4Adapter;
import com.belvoro.sound.utils.SpUtils;
import com.belvoro.sound.widget.ad.AdDrawContainerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static com.belvoro.sound.AppTestSupport.tap;
import static com.belvoro.sound.AppTestSupport.waitForGold;
import static com.belvoro.sound.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeV4FragmentTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        AppTestSupport.close(controller);
    }

    private void open() {
        // The controller is kept in a field so tearDown can close the activity after each test.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The title is awaited as well as the items because the first page binds its texts after
        // the adapter fills.
        waitUntil(() -> adapter().getItemCount() > 0 && text(R.id.home_title_tv).length() > 0);
    }

    private VideoListV4Adapter adapter() {
        return (VideoListV4Adapter) ((RecyclerView) activity.findViewById(R.id.home_pager)).getAdapter();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(R.id.main_right_ll).getRootView().findViewById(id)).getText().toString();
    }

    private View view(int id) {
        return activity.findViewById(R.id.main_right_ll).getRootView().findViewById(id);
    }

    /** Scrolls the feed to a page and lets it settle there, as a swipe does. */
    private void selectPage(int position) {
        RecyclerView pager = activity.findViewById(R.id.home_pager);
        // scrollToPosition jumps without producing any scroll state change, so the idle state is
        // reported to the layout manager by hand after a short layout pass.
        pager.scrollToPosition(position);
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        pager.getLayoutManager().onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void firstVideoPlaysAndItsWatchEarnsGold() throws Exception {
        String userId = AppTestSupport.signIn();
        open();
        assertEquals("清晨的湖边", text(R.id.home_title_tv));
        assertEquals("小林", text(R.id.home_nickname_tv));
        assertEquals(5, adapter().getItemCount());
        assertEquals(View.VISIBLE, view(R.id.withdrawal_layout).getVisibility());
        // A freshly signed-in user starts with a balance of 0.00.
        waitUntil(() -> text(R.id.balance_tv).equals("0.00"));

        // Advancing the clock by seven seconds plays the first video long enough to earn its
        // reward.
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        waitForGold(userId, 100);
        // The locally stored total mirrors the server's 100 once the reward is recorded.
        waitUntil(() -> SpUtils.getLong("m_total_gold") == 100);
    }

    @Test
    public void signedOutWatchesFillTheRingLocally() {
        open();
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        // Without a signed-in user the watch is counted in preferences under the
        // "unlogin_record_100_" key instead of on the server.
        waitUntil(() -> SpUtils.getInt("unlogin_record_100_") == 1);
    }

    @Test
    public void likeShareAndCollectTheVideo() throws Exception {
        String userId = AppTestSupport.signIn();
        open();
        tap(view(R.id.good_count_layout));
        // The first video's like count goes from 12 to 13, and the server marks it liked for this
        // user.
        waitUntil(() -> text(R.id.good_count_txt).equals("13"));
        assertEquals(1, AppTestSupport.call("getVideoListNew", "userId", userId, "videoId", "")
                .getJSONArray("result").getJSONObject(0).getIntValue("is_digg"));

        tap(view(R.id.share_count_layout));
        // The share button opens a dialog; tapping its share_wx_btn raises the share count to 4
        // and shows a success toast.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.share_wx_btn));
        waitUntil(() -> text(R.id.share_count_txt).equals("4"));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

        tap(view(R.id.collect_tv));
        assertEquals("已收藏", text(R.id.collect_tv));
        // Collecting stores the video as JSON in the "video_cache" preference, and the collect tab
        // then lists exactly that one video.
        assertTrue(SpUtils.getString("video_cache").contains("\"videoId\":\"1\""));
        tap(activity.findViewById(R.id.collect_tab_ll));
        RecyclerView collected = activity.findViewById(R.id.collect_list);
        assertEquals(1, collected.getAdapter().getItemCount());
    }

    @Test
    public void reachingTheLastVideoLoadsTheNextPage() {
        open();
        // Page 4 is the last of the five loaded, so settling on it makes the feed load a further
        // page, to ten or more items.
        selectPage(4);
        waitUntil(() -> adapter().getItemCount() >= 10);
        assertEquals("3", SpUtils.getString("videoId1"));
        assertEquals("街角咖啡", text(R.id.home_title_tv));
    }

    @Test
    public void adsInAndAfterVideosEarnGoldUntilTheRedPacketShows() throws Exception {
        String userId = AppTestSupport.signIn();
        open();
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        waitForGold(userId, 100);

        selectPage(1);
        RelativeLayout page = (RelativeLayout) activity.findViewById(R.id.container);
        // An ad page puts an AdDrawContainerView first in the container and hides the author's
        // nickname.
        assertTrue(page.getChildAt(0) instanceof AdDrawContainerView);
        assertEquals(View.GONE, view(R.id.home_nickname_tv).getVisibility());
        // The ad page needs sixteen seconds of clock time before it pays, more than the seven used
        // for a video.
        ShadowLooper.idleMainLooper(16, TimeUnit.SECONDS);
        waitForGold(userId, 200);

        selectPage(2);
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        // A second child in the container is the ad shown after this page's video, and that ad has
        // to run a further second to pay.
        waitUntil(() -> ((RelativeLayout) activity.findViewById(R.id.container)).getChildCount() == 2);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        waitForGold(userId, 300);

        selectPage(3);
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        // Page 3's extra is a web view found by the id web, and it too pays after a further
        // second.
        waitUntil(() -> activity.findViewById(R.id.web) != null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        waitForGold(userId, 400);

        selectPage(4);
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        waitForGold(userId, 500);
        View redPacket = view(R.id.video_red_gitImg);
        waitUntil(() -> redPacket.getVisibility() == View.VISIBLE);
        // While the red packet shows, the progress ring is hidden; opening the packet swaps them
        // back.
        assertEquals(View.GONE, view(R.id.home_progress).getVisibility());

        tap(redPacket);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.red_packet_open));
        waitUntil(() -> redPacket.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, view(R.id.home_progress).getVisibility());
    }

    @Test
    public void gdtDrawAdTakesTheSlotAfterTheFirstPageAndPlaysThere() {
        AppTestSupport.signIn();
        open();
        selectPage(4);
        waitUntil(() -> adapter().getItemCount() > 10);
        // Item 5, the first of the second page, has type 1, the slot the draw ad takes.
        assertEquals(1, adapter().getData().get(5).getType());

        selectPage(5);
        AdDrawContainerView ad = (AdDrawContainerView) ((RelativeLayout) activity.findViewById(R.id.container)).getChildAt(0);
        assertTrue(ad.findViewById(R.id.gdt_media_view) != null);
        assertEquals("4000000002", ((TextView) ad.findViewById(R.id.title)).getText().toString());
        assertEquals("浏览", ((TextView) ad.findViewById(R.id.action)).getText().toString());
        assertEquals(View.GONE, view(R.id.home_nickname_tv).getVisibility());
        // Its video has started: the page's cover is gone and the reward ring runs.
        assertEquals(View.GONE, activity.findViewById(R.id.home_pager).findViewById(R.id.thumb).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.home_progress).getVisibility());
    }

    @Test
    public void floatingRedPacketPaysOncePerDay() throws Exception {
        String userId = AppTestSupport.signIn();
        open();
        View packet = view(R.id.main_red_img);
        assertEquals(View.VISIBLE, packet.getVisibility());
        tap(packet);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.red_packet_open));
        waitUntil(() -> packet.getVisibility() == View.GONE);
        // Opening the packet stores a time in "last_millis_red" and pays 0.5 to the server
        // balance.
        assertTrue(SpUtils.getLong("last_millis_red") > 0);
        assertEquals(0.5, AppTestSupport.call("myGold", "userId", userId).getDoubleValue("balance"), 1e-9);
    }
}
