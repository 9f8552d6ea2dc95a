/*
 * Drives the short-video comment sheet under Robolectric against the test backend, over a login
 * screen with a signed-in user. Each test builds a video bean, opens the sheet with open() and
 * posts with write(). open() passes the bean under the "info" key and waits for the sheet's view,
 * so every lookup runs after inflation. write() taps the content field to raise a
 * CommentEditDialog, fills that dialog's input, then taps send on the sheet itself. One test
 * checks that an ordinary video's list grows and shows the new comment first; the other checks
 * that an ad video's comment never reaches the server.
 */
package com.belvoro.sound.dialog;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belvoro.sound.AppTestSupport;
import com.belvoro.sound.R;
import com.belvoro.sound.activity.LoginActivity;
import com.belvoro.sound.dto.HomeVideoBeanNew;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.belvoro.sound.AppTestSupport.fragment;
import static com.belvoro.sound.AppTestSupport.tap;
import static com.belvoro.sound.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ShortVideoCommentFragmentTest {
    /** Any of the app's screens can hold the sheet; the sign-in screen is the plainest. */
    private LoginActivity host;
    private String userId;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startBackend();
        userId = AppTestSupport.signIn();
        // setup() runs the activity through create, start and resume, so its support fragment
        // manager can show a dialog at once.
        host = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private View open(HomeVideoBeanNew.DataBean video) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", video);
        ShortVideoCommentFragment sheet = ShortVideoCommentFragment.newInstance(bundle);
        sheet.setPanelHeight(400);
        sheet.show(host.getSupportFragmentManager(), "fragment");
        // show() commits its transaction asynchronously, so the view is polled rather than read
        // straight away.
        waitUntil(() -> sheet.getView() != null);
        return sheet.getView();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private void write(View sheet, String comment) {
        tap(sheet.findViewById(R.id.content));
        // The edit dialog is found by its tag, and only exists because the tap on the content
        // field opened it.
        CommentEditDialog edit = fragment(host, "CommentEditDialog");
        waitUntil(() -> edit.getView() != null);
        ((EditText) edit.getView().findViewById(R.id.input)).setText(comment);
        // The send button belongs to the sheet, not to the edit dialog, so the text typed in the
        // dialog must reach the sheet before this tap.
        tap(sheet.findViewById(R.id.send));
    }

    @Test
    public void commentsLoadAndANewOneShowsFirst() {
        HomeVideoBeanNew.DataBean video = new HomeVideoBeanNew.DataBean();
        video.id = 2;
        video.title = "山间小路";
        View sheet = open(video);
        RecyclerView list = sheet.findViewById(R.id.listview);
        // The backend holds two comments for video 2; waiting on the count also covers the
        // asynchronous load.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("山间小路", text(sheet.findViewById(R.id.title)));

        write(sheet, "风景真好");
        // Three items means the comment was added; a child count above zero is needed because
        // getChildAt(0) only works once the list has been laid out.
        waitUntil(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() > 0);
        assertEquals("风景真好", text(list.getChildAt(0).findViewById(R.id.content_tv)));
        // After a post the sheet hides its send button.
        assertEquals(View.INVISIBLE, sheet.findViewById(R.id.send).getVisibility());
    }

    @Test
    public void anAdVideosCommentStaysOnTheDevice() throws Exception {
        HomeVideoBeanNew.DataBean video = new HomeVideoBeanNew.DataBean();
        video.id = 1;
        // Setting ttVideos turns the bean into an ad video, and the sheet then takes its title
        // from the ad rather than from title.
        video.ttVideos = new TTFeedAd("推广视频");
        View sheet = open(video);
        assertEquals("推广视频", text(sheet.findViewById(R.id.title)));

        write(sheet, "不错");
        RecyclerView list = sheet.findViewById(R.id.listview);
        waitUntil(() -> list.getChildCount() > 0);
        // The new row shows the name 测试用户 even though nothing was sent to the server.
        assertEquals("测试用户", text(list.getChildAt(0).findViewById(R.id.name_tv)));
        // The server still returns two comments for video 1, so the comment on the ad video was
        // kept on the device only.
        assertEquals(2, AppTestSupport.call("getVideoComment", "userId", userId, "videoId", "1").getJSONArray("result").size());
    }
}
