/*
 * Feedback form: live character counters track a phone field and a content field, submit checks
 * both, then passes them with a loading dialog to SettingViewModel.sendFeedBack, whose success
 * callback finishes this activity.
 */
package com.sq.module_first.ui.setting;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.ViewModelProvider;

import com.sq.common.utils.kt.CommonUtilsKt;
import com.sq.module_first.R;

public class FirstFeedBackActivity extends Hilt_FirstFeedBackActivity {
    @Override
    public int setLayout() {
        return R.layout.activity_first_feed_back;
    }

    @Override
    public SettingViewModel initViewModel() {
        return new ViewModelProvider(this).get(SettingViewModel.class);
    }

    @Override
    public void initView() {
        setImmersionStateMode(this);
        setTitle(getString(R.string.tv_feed_back));
        mBindView.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counter shows current length over a fixed 11; typing "13800" shows "5/11".
                mBindView.tvPhoneLength.setText(s.toString().length() + "/" + "11");
            }
        });
        mBindView.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same counter for content against 100; 42 characters shows "42/100".
                mBindView.tvContentLength.setText(s.toString().length() + "/" + "100");
            }
        });
        // Each branch returns null because the callback passed to singleClick is a Kotlin function
        // that expects a return value.
        CommonUtilsKt.singleClick(mBindView.btnSubmit,view -> {
            // Phone text under 11 characters stops submission with a toast; a 10-digit entry is
            // rejected here.
            if (mBindView.etPhone.getText().toString().length() < 11) {
                CommonUtilsKt.toastMSG("请输入11位手机号码");
                return null;
            }
            // Empty content also stops submission with its own toast.
            if (mBindView.etContent.getText().toString().length() <= 0){
                CommonUtilsKt.toastMSG("请输入投诉内容");
                return null;
            }
            // Argument order is dialog, activity, phone, content, unlike deleteUser and loginOut,
            // which take the activity first.
            mViewModel.sendFeedBack(showLoadingDialog(),this,mBindView.etPhone.getText().toString(),mBindView.etContent.getText().toString());
            return null;
        });

    }

    @Override
    public void initLiveData() {

    }

    @Override
    public void initRequest() {

    }
}
