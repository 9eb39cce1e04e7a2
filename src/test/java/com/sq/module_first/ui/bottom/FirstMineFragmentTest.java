/*
 * Checks the mine tab of the main screen for a logged-in and a logged-out user. openMine selects
 * the tab and returns the resumed fragment's binding. The local tap helper clicks an entry and
 * returns the Intent it started, which assertWeb checks for the web screen's "title" and "url"
 * extras. A logged-in user sees their phone number and reaches each entry's page. A logged-out
 * user is sent to login by every entry except About.
 */
package com.sq.module_first.ui.bottom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.sq.common.base.BaseWebActivity;
import com.sq.common.utils.kt.AppConstantsKt;
import com.sq.common.utils.kt.MMKVManagerKt;
import com.sq.module_first.FirstMainActivity;
import com.sq.module_first.R;
import com.sq.module_first.databinding.FragmentFirstMineBinding;
import com.sq.module_first.ui.login.LoginActivity;
import com.sq.module_first.ui.setting.AboutUsActivity;
import com.sq.module_first.ui.setting.FirstFeedBackActivity;
import com.sq.module_first.ui.setting.FirstSettingActivity;
import com.sq.module_first.ListScreenTest;

import org.junit.Test;


public class FirstMineFragmentTest extends ListScreenTest {
    private FirstMainActivity main;

    /** Opens the mine tab of the main screen as a user taps it. */
    private FragmentFirstMineBinding openMine() {
        main = openTab(R.id.navigation_mine);
        // Picks the mine fragment by its type from the activity's fragments; get throws if the tab
        // did not add it.
        FirstMineFragment mine = (FirstMineFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FirstMineFragment).findFirst().get();
        // Only the tab that is shown is resumed, so this confirms that selecting the tab took
        // effect.
        assertTrue(mine.isResumed());
        return mine.getMBindView();
    }

    /** Taps view and returns the screen it opened. */
    private Intent tap(View view, Class<? extends android.app.Activity> screen) {
        // The clock is advanced before each click as well as after it.
        advance(1100);
        view.performClick();
        return waitForStarted(main, screen);
    }

    private void assertWeb(View view, String title, String url) {
        // Every web entry goes through BaseWebActivity, and only its extras tell the entries
        // apart.
        Intent web = tap(view, BaseWebActivity.class);
        assertEquals(title, web.getStringExtra("title"));
        assertEquals(url, web.getStringExtra("url"));
    }

    @Test
    public void loggedInShowsUserAndEntriesOpenTheirScreens() {
        login("13800000021");
        String uid = MMKVManagerKt.getMMKVString("userId");
        FragmentFirstMineBinding v = openMine();
        // The user name fills asynchronously and shows the login phone number.
        waitUntil(() -> "13800000021".contentEquals(v.tvUserName.getText()));
        assertEquals("", v.tvUserVip.getText().toString());
        assertTrue(MMKVManagerKt.getMMKVBool("isVip"));

        // The pay and online-service entries append the same user part, the user id followed by
        // "&phone=" and the number; the pay URL also gets "&showCheck=false" at its end.
        String user = uid + "&phone=13800000021";
        assertWeb(v.ivOpenVip, "", AppConstantsKt.getPAY_VIP_URL() + user + "&showCheck=false");
        assertWeb(v.clWxShare, "微信分享", AppConstantsKt.getWX_SHARE_URL());
        assertWeb(v.clPrivacyAgreement, "隐私政策", AppConstantsKt.getPRIVACY_AGREEMENT_URL());
        assertWeb(v.clQuestion, "常见问题", AppConstantsKt.getQUESTION_URL());
        assertWeb(v.clOnline, "在线客服", AppConstantsKt.getONLINE_SERVICE() + user);
        tap(v.mineSetting, FirstSettingActivity.class);
        tap(v.clFeedBack, FirstFeedBackActivity.class);
        tap(v.mineAboutUs, AboutUsActivity.class);
    }

    @Test
    public void loggedOutEntriesAskForLoginExceptAbout() {
        FragmentFirstMineBinding v = openMine();
        assertEquals("未登录", v.tvUserName.getText().toString());
        assertEquals("", v.tvUserVip.getText().toString());
        // Seven entries each need a login; the loop checks that each one starts LoginActivity.
        for (View entry : new View[] {v.ivOpenVip, v.clWxShare, v.clPrivacyAgreement, v.clQuestion,
                v.clOnline, v.mineSetting, v.clFeedBack}) {
            tap(entry, LoginActivity.class);
        }
        // About is the one entry that opens its own screen without a login.
        tap(v.mineAboutUs, AboutUsActivity.class);
    }
}
