/*
 * Customer-service hub screen with a back button and three entries, each opening the base web view
 * activity with a title and a URL. The online-service URL carries the stored user id and phone.
 * The question and refund entries use fixed URLs from AppConstantsKt. The views are looked up and
 * wired in setView, and the layout comes from getContentResId.
 */
package com.sq.module_first.ui.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sq.common.arouter.MyActivityUtils;
import com.sq.common.utils.java.StatusBarUtil;
import com.sq.common.utils.kt.AppConstantsKt;
import com.sq.common.utils.kt.MMKVManagerKt;
import com.sq.module_first.R;

/**
 * 在线客服
 */
public class OnlineServiceActivity extends Hilt_OnlineServiceActivity {

    private ImageView mImgBack;
    private TextView mTvService;
    private TextView mTvQuestion;
    private TextView mTvRefund;

    @Override
    protected int getContentResId() {
        return R.layout.activity_online_service;
    }

    @Override
    protected void setView() {
        // The base setup runs first, so the status-bar colour set next is the one that stays.
        super.setView();
        StatusBarUtil.setColor(this,ContextCompat.getColor(this,R.color.color_11171E));
        mImgBack = findViewById(R.id.img_back);
        mImgBack.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvService = findViewById(R.id.tv_service_enter);
        mTvService.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is appended straight after the base URL, then "&phone=" and the phone.
                // The base must therefore end where the user id value begins, and the phone is
                // added as a later query pair.
                MyActivityUtils.INSTANCE.startBaseWebViewActivity("在线客服",AppConstantsKt.getONLINE_SERVICE()+MMKVManagerKt.getMMKVString("userId")+"&phone="+MMKVManagerKt.getMMKVString("userPhone"),false,false,false);
            }
        });
        mTvQuestion = findViewById(R.id.tv_question_enter);
        mTvQuestion.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the service entry, this one adds no user data to its URL.
                MyActivityUtils.INSTANCE.startBaseWebViewActivity("常见问题",AppConstantsKt.getQUESTION_URL(),false,false,false);
            }
        });
        mTvRefund = findViewById(R.id.tv_refund_enter);
        mTvRefund.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyActivityUtils.INSTANCE.startBaseWebViewActivity("自助退款",AppConstantsKt.getSELF_HELP_REFUND_URL(),false,false,false);
            }
        });

    }

}
