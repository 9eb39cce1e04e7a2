package com.shengqu.viewapp.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.sq.common.event.PaySuccessEvent;
import com.sq.common.http.NetManagerKt;
import com.sq.common.repository.AllRepository;
import com.sq.common.utils.kt.MMKVManagerKt;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 微信支付回调
 * WeChat starts this screen with its answer to the PayReq that BaseWebActivity sent. The answer
 * is reported to the server and the screen closes.
 */
@AndroidEntryPoint
public class WXPayEntryActivity extends Hilt_WXPayEntryActivity implements IWXAPIEventHandler {

    @Inject
    AllRepository repository;

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app id was saved by BaseWebViewModel when the order came back.
        api = WXAPIFactory.createWXAPI(this, MMKVManagerKt.getMMKVString("we_chat_pay_app_id"));
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // errCode 0 is success, -1 error, -2 cancelled by the user. The pay id was saved with
            // the order.
            int errCode = baseResp.errCode;
            NetManagerKt.handleRequest(repository.wxPayResult(MMKVManagerKt.getMMKVString("wx_pay_id"), String.valueOf(errCode)), null, data -> {
                // Posted once the server has the result; BaseWebActivity closes on it.
                if (errCode == 0) {
                    EventBus.getDefault().post(new PaySuccessEvent());
                }
            });
        }
        finish();
    }
}
