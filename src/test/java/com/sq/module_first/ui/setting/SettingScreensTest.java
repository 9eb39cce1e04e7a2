/*
 * Checks the settings screens: log out, account deletion, feedback and service replies, About, and
 * online service. The test registers itself on EventBus only around the log-out confirmation, to
 * catch the LoginOutEvent. confirm opens settings, taps the log-out or delete-account row and
 * confirms its dialog, then checks that the stored token and user id are empty. The feedback tests
 * submit through FirstFeedBackActivity and read the result back on the service-reply screen, which
 * is reached by its ARouter path.
 */
package com.sq.module_first.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sq.common.base.BaseWebActivity;
import com.sq.common.event.LoginOutEvent;
import com.sq.common.utils.kt.AppConstantsKt;
import com.sq.common.utils.kt.MMKVManagerKt;
import com.sq.module_first.R;
import com.sq.module_first.databinding.ActivityFirstFeedBackBinding;
import com.sq.module_first.databinding.ActivityFirstServiceReplyBinding;
import com.sq.streetscape.AppTest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SettingScreensTest extends AppTest {
    /**
     * Set by on only while the test is registered, so a non-null value means the log-out posted
     * the event.
     */
    private LoginOutEvent loggedOut;

    @Subscribe
    public void on(LoginOutEvent event) {
        loggedOut = event;
    }

    /** Taps a settings row and confirms its dialog. */
    private FirstSettingActivity confirm(boolean logOut) {
        FirstSettingActivity setting = Robolectric.buildActivity(FirstSettingActivity.class).setup().get();
        advance(1100);
        (logOut ? setting.getMBindView().clLogOut : setting.getMBindView().clLogOff).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        waitUntil(setting::isFinishing);
        assertEquals("", MMKVManagerKt.getMMKVString("userToken"));
        assertEquals("", MMKVManagerKt.getMMKVString("userId"));
        return setting;
    }

    @Test
    public void logOutClearsUserAndTellsTheApp() {
        login("13800000031");
        MMKVManagerKt.saveMMKVBool(false, "isVip");
        // Registered just around the confirmation and unregistered straight after, so this
        // instance does not stay subscribed beyond the step.
        EventBus.getDefault().register(this);
        confirm(true);
        EventBus.getDefault().unregister(this);
        waitForToast("退出登录成功");
        assertTrue(loggedOut != null);
        // "isVip" was set to false before logging out and reads true afterwards, so logging out
        // resets it.
        assertTrue(MMKVManagerKt.getMMKVBool("isVip"));
    }

    @Test
    public void deleteAccountRemovesUserOnServer() {
        login("13800000032");
        String uid = MMKVManagerKt.getMMKVString("userId");
        FirstSettingActivity setting = confirm(false);
        waitForToast("注销账号成功");
        // Logging in again with the same number yields a different user id, which shows that the
        // old account was removed on the server.
        login("13800000032");
        assertNotEquals(uid, MMKVManagerKt.getMMKVString("userId"));

        advance(1100);
        setting.getMBindView().clUserAgreement.performClick();
        Intent web = waitForStarted(setting, BaseWebActivity.class);
        assertEquals(AppConstantsKt.getUSER_AGREEMENT_URL(), web.getStringExtra("url"));
    }

    private ActivityFirstServiceReplyBinding replies() {
        // The screen is opened by its route path; the started Intent is then used to build the
        // activity so that it gets the routed extras.
        ARouter.getInstance().build("/first/firstServiceReplyActivity").navigation();
        // No activity is passed, so any started FirstServiceReplyActivity is matched whoever
        // launched it.
        Intent route = waitForStarted(null, FirstServiceReplyActivity.class);
        return Robolectric.buildActivity(FirstServiceReplyActivity.class, route).setup().get().getMBindView();
    }

    private FirstFeedBackActivity feedBack(String phone, String content) {
        FirstFeedBackActivity screen = Robolectric.buildActivity(FirstFeedBackActivity.class).setup().get();
        ActivityFirstFeedBackBinding v = screen.getMBindView();
        v.etPhone.setText(phone);
        v.etContent.setText(content);
        advance(1100);
        v.btnSubmit.performClick();
        return screen;
    }

    @Test
    public void feedbackIsSentAndListedInServiceReplies() {
        login("13800000033");
        ActivityFirstServiceReplyBinding empty = replies();
        // With no feedback sent yet, the empty view shows and the list is gone.
        waitUntil(() -> empty.llEmpty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.rvConent.getVisibility());

        FirstFeedBackActivity screen = feedBack("13800000033", "路太窄");
        // The counters show typed length against a maximum, for example 11 of 11 for the phone and
        // 3 of 100 for the three-character text.
        assertEquals("11/11", screen.getMBindView().tvPhoneLength.getText().toString());
        assertEquals("3/100", screen.getMBindView().tvContentLength.getText().toString());
        waitForToast("提交成功");
        waitUntil(screen::isFinishing);

        ActivityFirstServiceReplyBinding list = replies();
        // The one feedback just sent appears as the only reply row, with its text.
        waitUntil(() -> list.rvConent.getChildCount() == 1);
        assertEquals("路太窄", ((TextView) list.rvConent.getChildAt(0).findViewById(R.id.tv_service_content)).getText().toString());
        assertEquals(View.GONE, list.llEmpty.getVisibility());
    }

    @Test
    public void feedbackInputChecks() {
        login("13800000034");
        // A ten-digit phone and an empty complaint each stop the submit with their own toast, and
        // the screen stays open.
        String[][] cases = {{"1380000003", "路太窄", "请输入11位手机号码"}, {"13800000034", "", "请输入投诉内容"}};
        for (String[] c : cases) {
            ShadowToast.reset();
            FirstFeedBackActivity screen = feedBack(c[0], c[1]);
            waitForToast(c[2]);
            advance(500);
            assertFalse(screen.isFinishing());
        }
    }

    @Test
    public void aboutShowsNameAndVersion() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // The About text is the app name followed by its version string.
        assertEquals("街景地图 1.0.1", ((TextView) about.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void onlineServiceEntriesOpenTheirPages() {
        login("13800000035");
        String uid = MMKVManagerKt.getMMKVString("userId");
        OnlineServiceActivity online = Robolectric.buildActivity(OnlineServiceActivity.class).setup().get();
        // The online-service URL gets the user id and "&phone=" with the login number; the
        // question and refund entries use their constant URLs as they are.
        String[][] entries = {{"在线客服", AppConstantsKt.getONLINE_SERVICE() + uid + "&phone=13800000035"},
                {"常见问题", AppConstantsKt.getQUESTION_URL()}, {"自助退款", AppConstantsKt.getSELF_HELP_REFUND_URL()}};
        int[] ids = {R.id.tv_service_enter, R.id.tv_question_enter, R.id.tv_refund_enter};
        for (int i = 0; i < 3; i++) {
            online.findViewById(ids[i]).performClick();
            Intent web = waitForStarted(online, BaseWebActivity.class);
            assertEquals(entries[i][0], web.getStringExtra("title"));
            assertEquals(entries[i][1], web.getStringExtra("url"));
        }
    }
}
