/*
 * Robolectric tests of BaseWebActivity, the web screen opened through MyActivityUtils. Other test
 * classes reuse the static helpers open, page, webView and js to drive the screen and its
 * JavaScript bridge. The tests cover loading with the user's token header and the injected script,
 * the refresh and close buttons, Alipay results, the VIP prompt dialog, back steps through WebView
 * history, and the empty-URL guard.
 */
package com.sq.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.TextView;

import com.alipay.sdk.app.PaidPayTask;
import com.sq.common.R;
import com.sq.common.arouter.MyActivityUtils;
import com.sq.common.utils.kt.AppConstantsKt;
import com.sq.common.utils.kt.MMKVManagerKt;
import com.sq.streetscape.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

public class BaseWebActivityTest extends AppTest {
    /**
     * Shared with WXPayEntryActivityTest through a static import.
     */
    public static final String URL = "https://h5.example.com/scene?id=7";

    /** Opens the web screen through the app's router and starts it. */
    public static BaseWebActivity open(String url, boolean hide, boolean openVip) {
        // The title passed here is the one the title bar shows, as the first test checks.
        MyActivityUtils.INSTANCE.startBaseWebViewActivity("景点", url, hide, openVip, false);
        // The router only asks for the screen to start. The captured intent is then replayed
        // through Robolectric to build a real instance.
        Intent intent = waitForStarted(null, BaseWebActivity.class);
        BaseWebActivity web = Robolectric.buildActivity(BaseWebActivity.class, intent).setup().get();
        // Moves the clock 1100 ms forward before returning, so work the screen posts with a delay
        // up to that time has already run when the caller inspects it.
        advance(1100);
        return web;
    }

    public static ShadowWebView page(BaseWebActivity web) {
        return shadowOf(webView(web));
    }

    static WebView webView(BaseWebActivity web) {
        // The cast relies on child 0 of llContainer being the WebView.
        return (WebView) web.getMBindView().llContainer.getChildAt(0);
    }

    /** Calls the page's bridge object "android" as WebView does: by method name and argument count. */
    public static void js(BaseWebActivity web, String name, Object... args) throws Exception {
        // ShadowWebView keeps the objects given to addJavascriptInterface; "android" is the name
        // the page calls them by.
        Object bridge = page(web).getJavascriptInterface("android");
        for (Method m : bridge.getClass().getMethods()) {
            // The method is picked by name, argument count and the annotation. Among overloads
            // with the same count, the first one getMethods returns wins.
            if (m.getName().equals(name) && m.getParameterCount() == args.length
                    && m.isAnnotationPresent(JavascriptInterface.class)) {
                m.invoke(bridge, args);
                return;
            }
        }
        throw new AssertionError("no bridge method " + name + "/" + args.length);
    }

    @Test
    public void loadsPageWithHeadersInjectsScriptAndAnswersPage() throws Exception {
        login("13800000161");
        // The value comes first and the key second, as the later
        // getMMKVString("scenicPageInsertJs") read shows.
        MMKVManagerKt.saveMMKVString("newscript.text='hide()';", "scenicPageInsertJs");
        BaseWebActivity web = open(URL, false, false);
        ShadowWebView page = page(web);
        assertEquals(URL, page.getLastLoadedUrl());
        assertEquals(MMKVManagerKt.getMMKVString("userToken"), page.getLastAdditionalHttpHeaders().get("TOKEN"));
        assertEquals("景点", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());

        // Page-finished is fired by hand. The client then loads a javascript: URL that carries the
        // stored script and appends it to the document body.
        page.getWebViewClient().onPageFinished(webView(web), URL);
        assertTrue(page.getLastLoadedUrl().startsWith("javascript:"));
        assertTrue(page.getLastLoadedUrl().contains("newscript.text='hide()';document.body.appendChild(newscript);"));

        web.findViewById(R.id.btn_refresh).performClick();
        assertEquals(1, page.getReloadInvocations());
        // Calling the bridge's paySuccess toasts and closes the screen.
        js(web, "paySuccess");
        waitForToast("支付成功");
        assertTrue(web.isFinishing());

        BaseWebActivity other = open(URL, false, false);
        other.findViewById(R.id.btn_close).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void alipayOrderUnpaidToasts() throws Exception {
        login("13800000171");
        BaseWebActivity web = open(URL, false, false);
        // Unless PaidPayTask is switched on, the Alipay result is unpaid, so the screen toasts and
        // stays open.
        js(web, "callPayByApp", "1", "alipay", false);
        waitForToast("支付未完成,请您重新支付");
        assertFalse(web.isFinishing());
    }

    @Test
    public void alipayPaidIsReportedAndCloses() throws Exception {
        login("13800000174");
        MMKVManagerKt.saveMMKVBool(true, "isVip");
        BaseWebActivity web = open(URL, false, false);
        // Switched back off in finally, so later tests see unpaid even if the wait here fails.
        PaidPayTask.set(true);
        try {
            js(web, "callPayByApp", "2", "alipay", false);
            waitForToast("支付成功");
        } finally {
            PaidPayTask.set(false);
        }
        assertTrue(web.isFinishing());
        // isVip was saved as true before the order, so the paid flow is what turned it false.
        assertFalse(MMKVManagerKt.getMMKVBool("isVip"));
        // The pay id comes from the view model's AliPay bean, and the server's notice for it
        // carries resultStatus={9000}.
        String payId = web.getMViewModel().getAliPayBean().getValue().getPayId();
        assertTrue(SERVER.payNotices(payId).contains("resultStatus={9000}"));
    }

    @Test
    public void vipTipOpensVipPageOrCloses() {
        login("13800000162");
        // Passing openVip as true shows the VIP dialog as soon as the screen opens.
        BaseWebActivity web = open(URL, false, true);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertTrue(web.isFinishing());
        Intent vip = waitForStarted(null, BaseWebActivity.class);
        // The confirm button opens a new web screen at PAY_VIP_URL plus the user id, phone and
        // showCheck=false, with hide set.
        assertEquals(AppConstantsKt.getPAY_VIP_URL() + MMKVManagerKt.getMMKVString("userId")
                + "&phone=13800000162&showCheck=false", vip.getStringExtra("url"));
        assertTrue(vip.getBooleanExtra("hide", false));

        BaseWebActivity other = open(URL, false, true);
        // Cancelling only closes the screen; nothing is started.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_cancel).performClick();
        assertTrue(other.isFinishing());
        assertNull(nextStarted(other));
    }

    @Test
    public void backGoesOnePageBackThenAsksVipOrCloses() {
        MMKVManagerKt.saveMMKVBool(true, "isVip");
        // With hide and isVip both true, the back button is shown.
        BaseWebActivity web = open(URL, true, false);
        View back = web.getMBindView().webBtnBack;
        assertEquals(View.VISIBLE, back.getVisibility());
        ShadowWebView page = page(web);
        // With history a, b, c, the back button steps to b and the hardware back key to a.
        page.pushEntryToHistory("a");
        page.pushEntryToHistory("b");
        page.pushEntryToHistory("c");
        back.performClick();
        assertEquals("b", webView(web).getOriginalUrl());
        web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("a", webView(web).getOriginalUrl());

        // At the first history entry, back asks with a dialog. Its open-VIP button keeps the
        // screen open, and a second back shows a new dialog whose cancel closes the screen.
        advance(1100);
        back.performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.btn_open_vip).performClick();
        assertFalse(web.isFinishing());
        web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(ShadowDialog.getLatestDialog() != ask);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(web.isFinishing());

        // When the user is not a VIP, back on the first page closes the screen without showing any
        // dialog, so the latest dialog stays the same.
        MMKVManagerKt.saveMMKVBool(false, "isVip");
        BaseWebActivity paid = open(URL, true, false);
        Dialog last = ShadowDialog.getLatestDialog();
        paid.getMBindView().webBtnBack.performClick();
        assertTrue(paid.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog() == last);
    }

    @Test
    public void emptyUrlToastsAndOpensNothing() {
        // An empty URL is rejected with a toast before anything starts.
        MyActivityUtils.INSTANCE.startBaseWebViewActivity("景点", "", false, false, false);
        waitForToast("链接不能为空！");
        assertNull(nextStarted(null));
    }
}
