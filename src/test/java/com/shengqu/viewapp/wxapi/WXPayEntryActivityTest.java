/*
 * Robolectric tests for the WeChat pay entry screen. Each one places a WeChat order through the
 * web screen's JavaScript bridge, then sends the entry screen a PayResp with a chosen errCode. It
 * then checks what the test server's pay notices record for the stored pay id, and whether the web
 * screen closes. A code of 0 closes the web screen; -2 is reported but leaves it open.
 */
package com.shengqu.viewapp.wxapi;

import static com.sq.common.base.BaseWebActivityTest.URL;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.sq.common.base.BaseWebActivity;
import com.sq.common.base.BaseWebActivityTest;
import com.sq.common.utils.kt.MMKVManagerKt;
import com.sq.streetscape.AppTest;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;

public class WXPayEntryActivityTest extends AppTest {

    /** A WeChat pay order started from the web screen; the host has no WeChat. */
    private static BaseWebActivity wxOrder(String phone) throws Exception {
        login(phone);
        BaseWebActivity web = BaseWebActivityTest.open(URL, false, false);
        // The order goes through the bridge method callPayByApp. Waiting for the install toast
        // makes sure the order call has finished, and wx_pay_id is stored, before the caller reads
        // it.
        BaseWebActivityTest.js(web, "callPayByApp", "1", "wxpay", false);
        waitForToast("请您先安装微信客户端！");
        return web;
    }

    /** WeChat's answer as WeChat delivers it to the entry screen. */
    private static WXPayEntryActivity answer(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle extras = new Bundle();
        // toBundle writes errCode into the extras under the keys the WeChat SDK reads back when it
        // parses the intent.
        resp.toBundle(extras);
        String content = "weixin://sendresp", wechat = "com.tencent.mm";
        // The extras make the intent look like a response message sent from WeChat's package,
        // which is what the entry screen's SDK handler expects.
        Intent intent = new Intent().putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 1)
                .putExtra("_mmessage_appPackage", wechat)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 1, wechat));
        // setup runs create, start and resume, so the screen handles the response while it is
        // being set up.
        return Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
    }

    @Test
    public void wxpaySuccessIsReportedAndClosesWebScreen() throws Exception {
        BaseWebActivity web = wxOrder("13800000172");
        String payId = MMKVManagerKt.getMMKVString("wx_pay_id");
        // Before any answer the server holds no notice for this pay id: an empty JSON list.
        assertEquals("[]", SERVER.payNotices(payId));
        assertEquals("wx0000000000000000", MMKVManagerKt.getMMKVString("we_chat_pay_app_id"));

        // The entry screen finishes itself right after handling the response.
        assertTrue(answer(0).isFinishing());
        // The web screen closes asynchronously, so the test polls instead of asserting at once.
        waitUntil(web::isFinishing);
        assertTrue(SERVER.payNotices(payId).contains("\"status\":\"0\""));
    }

    @Test
    public void wxpayFailureIsReportedAndKeepsWebScreen() throws Exception {
        BaseWebActivity web = wxOrder("13800000173");
        String payId = MMKVManagerKt.getMMKVString("wx_pay_id");
        assertTrue(answer(-2).isFinishing());
        // The cancel code is reported to the server as status -2.
        waitUntil(() -> SERVER.payNotices(payId).contains("\"status\":\"-2\""));
        // Moves the clock 100 ms so that any delayed close would have run before the test checks
        // that the web screen stays open.
        advance(100);
        assertFalse(web.isFinishing());
    }
}
