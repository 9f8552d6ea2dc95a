/*
 * Hosts NewsFragment in a bare FragmentActivity's content view and checks its menus, shortcuts,
 * news list, scan entry and red packet against the test backend. firstList() returns the adapter
 * of the first rv list found in the fragment's view. It returns null until that list exists, so
 * tests can poll it before the list is built. Tests wait for at least five items, then inspect
 * item types, the stored "推荐id" value and started intents. The scan test grants the camera
 * permission and hands a capture result back through the shadow activity.
 */
package com.belvoro.sound.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.belvoro.sound.AppTestSupport;
import com.belvoro.sound.R;
import com.belvoro.sound.activity.CommonWebActivity;
import com.belvoro.sound.activity.NewsDetailActivity;
import com.belvoro.sound.bean.NewsItemBean;
import com.belvoro.sound.bean.NewsTtAdBean;
import com.belvoro.sound.utils.SpUtils;
import com.belvoro.sound.widget.SwipeRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static com.belvoro.sound.AppTestSupport.tap;
import static com.belvoro.sound.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {
    private FragmentActivity activity;
    private NewsFragment news;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startBackend();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        news = new NewsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, news).commitNow();
    }

    private BaseQuickAdapter firstList() {
        SwipeRecyclerView list = news.getView().findViewById(R.id.rv);
        // The null check lets the waits call this before the menus have created any list.
        return list == null ? null : list.getAdapter();
    }

    @Test
    public void menusShortcutsAndTheFirstMenusNewsLoad() {
        waitUntil(() -> firstList() != null && firstList().getData().size() >= 5);
        // The first child of the tabs view holds three tabs, one per menu from the backend.
        assertEquals(3, ((ViewGroup) ((ViewGroup) news.getView().findViewById(R.id.tabs)).getChildAt(0)).getChildCount());
        // The shortcut grid shows four entries.
        assertEquals(4, ((RecyclerView) news.getView().findViewById(R.id.recy_web_index)).getAdapter().getItemCount());
        assertTrue(firstList().getItem(0) instanceof NewsItemBean);
        // An ad bean follows the first news item, so the list mixes ads into the news.
        assertTrue(firstList().getItem(1) instanceof NewsTtAdBean);
        assertEquals("104", SpUtils.getString("推荐id"));

        // The SwipeRecyclerView's second child is the inner RecyclerView that holds the rows; its
        // rows are awaited before one is tapped.
        RecyclerView rows = (RecyclerView) ((ViewGroup) news.getView().findViewById(R.id.rv)).getChildAt(1);
        waitUntil(() -> rows.getChildCount() > 0);
        tap(rows.getChildAt(0));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Tapping the first row opens NewsDetailActivity with a url ending in share/news-101.
        assertTrue(detail.getStringExtra("url").endsWith("share/news-101"));
    }

    @Test
    public void aMenuShowsNewsAgainAfterItsLastItem() {
        waitUntil(() -> firstList() != null && firstList().getData().size() >= 5);
        assertEquals("104", SpUtils.getString("推荐id"));
        news = new NewsFragment();
        // A second fragment replaces the first and starts from the stored "推荐id". It must still
        // fill at least five items and leave the value at 104.
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, news).commitNow();
        waitUntil(() -> firstList() != null && firstList().getData().size() >= 5);
        assertEquals("104", SpUtils.getString("推荐id"));
    }

    @Test
    public void aNewViewOfThePageLoadsItsMenusAgain() {
        waitUntil(() -> firstList() != null);
        // Detaching and reattaching destroys and recreates the fragment's view. The wait passes
        // only if the menus and the list are loaded again into the new view.
        activity.getSupportFragmentManager().beginTransaction().detach(news).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(news).commitNow();
        waitUntil(() -> ((ViewGroup) ((ViewGroup) news.getView().findViewById(R.id.tabs)).getChildAt(0)).getChildCount() == 3
                && firstList() != null && firstList().getData().size() >= 5);
    }

    @Test
    public void scannedCodeOpensItsPage() {
        // Granting the camera permission first makes the scan button start the scanner instead of
        // asking for permission.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(news.getView().findViewById(R.id.sys_btn));
        // The scanner is started for a result, so its answer comes back to the page through
        // receiveResult.
        ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());

        // The page reads the scanned text from the "codedContent" extra and opens it in
        // CommonWebActivity.
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("codedContent", "http://example.test/page"));
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://example.test/page", web.getStringExtra("url"));
    }

    @Test
    public void redPacketIconPaysThenHidesForTheDay() {
        AppTestSupport.signIn();
        View icon = news.getView().findViewById(R.id.main_red_img);
        assertEquals(View.VISIBLE, icon.getVisibility());
        tap(icon);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.red_packet_open));
        waitUntil(() -> icon.getVisibility() == View.GONE);
        // Opening the packet stores a time in "last_millis_red", which is what hides the icon for
        // the rest of the day.
        assertTrue(SpUtils.getLong("last_millis_red") > 0);
    }
}
