/*
 * Tests invitation codes against the in-process API server, both binding a code on
 * BindInvitationActivity and showing the user's own code on InviteFriendV2Activity. Codes are read
 * straight from the server with getUserById. Each answer from the bind screen is taken from its
 * latest toast.
 */
package com.belvoro.sound.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.belvoro.sound.AppTestSupport;
import com.belvoro.sound.R;
import com.belvoro.sound.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.belvoro.sound.AppTestSupport.call;
import static com.belvoro.sound.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class InvitationTest {
    @Before
    public void setUp() throws Exception {
        AppTestSupport.startBackend();
    }

    private static String codeOf(String userId) throws Exception {
        return call("getUserById", "user_id", userId).getJSONObject("result").getString("m_code");
    }

    /** Types the code, taps 确定 and waits for the screen's answer. */
    private static String bind(BindInvitationActivity screen, String code) {
        // Clearing the toasts first makes the wait below end on this attempt's toast, not on one
        // left by an earlier call.
        ShadowToast.reset();
        ((EditText) screen.findViewById(R.id.code_et)).setText(code);
        screen.findViewById(R.id.bind_btn).performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aFriendsCodePaysOnceAndOtherCodesAreRefused() throws Exception {
        String friend = AppTestSupport.signIn();
        String friendCode = codeOf(friend);
        // The second signIn replaces the stored userId, so the screen acts for userId, while
        // friend only supplies a valid code.
        String userId = AppTestSupport.signIn();
        BindInvitationActivity screen = Robolectric.buildActivity(BindInvitationActivity.class,
                new Intent().putExtra("upCode", "")).setup().get();

        // Empty, unknown and own codes are each refused with a toast, and the screen stays open.
        assertEquals("请输入邀请码", bind(screen, ""));
        assertEquals("邀请码不存在", bind(screen, "A999999"));
        assertEquals("不能填写自己的邀请码", bind(screen, codeOf(userId)));
        assertFalse(screen.isFinishing());

        assertEquals("绑定成功，获得500金币", bind(screen, friendCode));
        assertTrue(screen.isFinishing());
        // The reward is checked on the server by polling until the gold reaches 500. Binding again
        // afterwards is refused, even though the screen is finishing.
        AppTestSupport.waitForGold(userId, 500);
        assertEquals("已经填写过邀请码了", bind(screen, friendCode));
    }

    @Test
    public void inviteScreenShowsTheCodeOfAUserWhoSignedInThisRun() throws Exception {
        String userId = AppTestSupport.signIn();
        InviteFriendV2Activity screen = Robolectric.buildActivity(InviteFriendV2Activity.class).setup().get();
        String code = codeOf(userId);
        waitUntil(() -> ((TextView) screen.findViewById(R.id.code_tv)).getText().toString().equals("我的邀请码：" + code));
        assertEquals(code, SpUtils.getString("investCode"));
    }
}
