/*
 * Checks the login screen's code login, its agreement links and its input checks. start builds the
 * screen and advances the clock. The tests read what the screen stored in MMKV, use
 * SERVER.codeSentTo to learn which code the test server sent, and use toasts for the messages of
 * the failed checks.
 */
package com.sq.module_first.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.sq.common.base.BaseWebActivity;
import com.sq.common.utils.kt.AppConstantsKt;
import com.sq.common.utils.kt.MMKVManagerKt;
import com.sq.module_first.FirstMainActivity;
import com.sq.module_first.databinding.ActivityLoginBinding;
import com.sq.streetscape.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTest {

    private LoginActivity start() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        advance(1100);
        return login;
    }

    @Test
    public void codeLoginSavesUserAndOpensMain() {
        // start already advanced 1100 ms, and the further 100 ms below gives the one-key attempt
        // time to answer.
        LoginActivity login = start();
        ActivityLoginBinding v = login.getMBindView();
        // the one-key login stand-in answers "not available": the screen stays, nothing is stored
        advance(100);
        assertFalse(login.isFinishing());
        assertEquals("", MMKVManagerKt.getMMKVString("userToken"));

        v.etPhone.setText("13800000011");
        v.btnGetCode.performClick();
        // A valid number disables the button and starts a countdown from "60s"; reaching "59s"
        // shows that it ticks.
        waitUntil(() -> "60s".equals(v.btnGetCode.getText().toString()));
        assertFalse(v.btnGetCode.isEnabled());
        waitUntil(() -> "59s".equals(v.btnGetCode.getText().toString()));

        // The code typed in is the one the server recorded for this number, and the agreement box
        // must be ticked before login is accepted.
        v.etCode.setText(SERVER.codeSentTo("13800000011"));
        v.cbLogin.setChecked(true);
        v.btnLogin.performClick();
        waitForStarted(login, FirstMainActivity.class);
        assertTrue(login.isFinishing());
        // A successful login stores a 32-character token, a non-empty user id and the phone
        // number, then opens the main screen and finishes.
        assertEquals(32, MMKVManagerKt.getMMKVString("userToken").length());
        assertFalse(MMKVManagerKt.getMMKVString("userId").isEmpty());
        assertEquals("13800000011", MMKVManagerKt.getMMKVString("userPhone"));
    }

    @Test
    public void agreementLinksOpenWebScreen() {
        LoginActivity login = start();
        Spanned text = (Spanned) login.getMBindView().tvPrivacy.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The privacy text holds exactly two links, user agreement first and privacy policy
        // second, each opening the web screen with its own title and URL.
        assertEquals(2, links.length);
        String[][] expected = {{"用户协议", AppConstantsKt.getUSER_AGREEMENT_URL()},
                {"隐私政策", AppConstantsKt.getPRIVACY_AGREEMENT_URL()}};
        for (int i = 0; i < 2; i++) {
            links[i].onClick(login.getMBindView().tvPrivacy);
            Intent web = waitForStarted(login, BaseWebActivity.class);
            assertEquals(expected[i][0], web.getStringExtra("title"));
            assertEquals(expected[i][1], web.getStringExtra("url"));
        }
    }

    @Test
    public void inputChecksStopRequests() {
        LoginActivity login = start();
        ActivityLoginBinding v = login.getMBindView();
        // Ten digits fail the local check, so the button stays enabled and no code reaches the
        // server.
        v.etPhone.setText("1380000001");
        v.btnGetCode.performClick();
        waitForToast("请输入正确的手机号码");
        assertTrue(v.btnGetCode.isEnabled());
        assertNull(SERVER.codeSentTo("1380000001"));
        // a number that the server refuses: the code button can be used again
        advance(1100);
        // Eleven digits starting with 2 pass the local check, but the server refuses them. The
        // button then returns to its "获取验证码" label and can be used again.
        v.etPhone.setText("23800000012");
        v.btnGetCode.performClick();
        waitForToast("手机号格式不正确");
        waitUntil(() -> v.btnGetCode.isEnabled());
        assertEquals("获取验证码", v.btnGetCode.getText().toString());
        advance(1100);

        // Each case fails one check in turn: a ten-digit phone, a five-digit code, and then an
        // agreement box left unticked.
        String[][] cases = {{"1380000001", "123456", "请输入正确的手机号码"},
                {"13800000012", "12345", "请输入六位验证码"}, {"13800000012", "123456", "请同意相关协议"}};
        for (String[] c : cases) {
            // Toasts from the previous case are cleared so that each message is awaited on its
            // own.
            ShadowToast.reset();
            v.etPhone.setText(c[0]);
            v.etCode.setText(c[1]);
            v.btnLogin.performClick();
            waitForToast(c[2]);
            advance(1100);
        }
        assertFalse(login.isFinishing());
        // No failed attempt stores a token or closes the screen.
        assertEquals("", MMKVManagerKt.getMMKVString("userToken"));
    }
}
