/*
 * Runs the phone-number login screen. initView hides the toolbar, sets the immersive state mode,
 * calls the view model's startSYLogin, wires the click handlers and appends two tappable agreement
 * links that open a web page. The view model drives the code button through the getDownTime
 * countdown that initLiveData observes. The click handlers check the input before handing the
 * phone and code to getPhoneCode or toLogin. A looping background pan starts once the window has
 * focus and is cancelled in onDestroy.
 */
package com.sq.module_first.ui.login;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import com.sq.common.arouter.MyActivityUtils;
import com.sq.common.utils.java.L;
import com.sq.common.utils.kt.AppConstantsKt;
import com.sq.common.utils.kt.CommonUtilsKt;
import com.sq.common.utils.kt.SpanningUtils;
import com.sq.module_first.R;

public class LoginActivity extends Hilt_LoginActivity {
    /**
     * This is made in onWindowFocusChanged and not in initView, because the background's height is
     * only known after layout.
     */
    private ObjectAnimator animator;

    @Override
    public int setLayout() {
        return R.layout.activity_login;
    }

    @Override
    public LoginViewModel initViewModel() {
        return new ViewModelProvider(this).get(LoginViewModel.class);
    }

    @Override
    public void initRequest() {

    }

    @Override
    public void initView() {
        hideToolBar();
        setImmersionStateMode(this);
        mViewModel.startSYLogin(this);
        initListener();
        //让文字部分可以点击
        SpannableString clickText = SpanningUtils.INSTANCE.setSpanning(this, "同意《用户协议》", "《用户协议》", R.color.color_50C5F6,
                () -> MyActivityUtils.INSTANCE.startBaseWebViewActivity("用户协议", AppConstantsKt.getUSER_AGREEMENT_URL(), false, false, false));
        SpannableString clickPrivacy = SpanningUtils.INSTANCE.setSpanning(this, "及《隐私政策》", "《隐私政策》", R.color.color_50C5F6,
                () -> MyActivityUtils.INSTANCE.startBaseWebViewActivity("隐私政策", AppConstantsKt.getPRIVACY_AGREEMENT_URL(), false, false, false));
        // Without LinkMovementMethod the clickable spans would be drawn but would not react to
        // taps. The two spans are appended after any text the view already holds.
        mBindView.tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        mBindView.tvPrivacy.append(clickText);
        mBindView.tvPrivacy.append(clickPrivacy);
    }

    @Override
    public void initLiveData() {
        // Each value is the number of seconds left, so 5 shows 5s. At 0 the label goes back to
        // 获取验证码 and the button is enabled again, so a new code can be requested.
        mViewModel.getDownTime().observe(this, i -> {
            mBindView.btnGetCode.setText(i + "s");
            if (i == 0) {
                mBindView.btnGetCode.setEnabled(true);
                mBindView.btnGetCode.setText("获取验证码");
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // The height is the display height in pixels. distance is how far the background runs past
        // it: a 2400 px image on a 2000 px display gives 400.
        int height = wm.getDefaultDisplay().getHeight();
        if (hasFocus) {
            int distance = mBindView.icLoginBg.getHeight() - height;
            L.i("debug_distance", distance + "");
            // Started once: focus that comes back leaves the running animator as it is.
            if (distance > 0 && animator == null) {
                // Moves the background up 200 px and back within each 8000 ms cycle and restarts
                // from 0 without end. The shift is 200 px whatever distance is.
                animator = ObjectAnimator.ofFloat(mBindView.icLoginBg, "translationY", 0.0f, -200.0f, 0.0f);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.setRepeatMode(ValueAnimator.RESTART);//重复执行方式
                animator.setDuration(8000);
                animator.start();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The animator only exists when the background is taller than the screen
        if (animator != null) {
            animator.cancel();
        }
        mViewModel.onDestroy();
    }

    private void initListener() {
        // singleClick takes a Kotlin callback, so each Java lambda ends with return null.
        CommonUtilsKt.singleClick(mBindView.btnGetCode, (view) -> {
            // The phone is trimmed here and in the login check, and the trimmed number is sent.
            if (mBindView.etPhone.getText().toString().trim().length() < 11) {
                CommonUtilsKt.toastMSG("请输入正确的手机号码");
                return null;
            } else {
                // The result of showLoadingDialog() goes to the view model with the phone number,
                // so the dialog is shown before the request is made.
                mViewModel.getPhoneCode(showLoadingDialog(), mBindView.etPhone.getText().toString().trim());
                // The button stays disabled until the countdown reaches 0, or the request fails, and
                // re-enables it.
                mBindView.btnGetCode.setEnabled(false);
            }
            return null;
        });
        CommonUtilsKt.singleClick(mBindView.btnLogin, (view) -> {
            // The checks run in order and only the first one that fails shows its toast: phone
            // length, then code length (at least 6, not trimmed), then the agreement box. toLogin
            // is called only when all three pass.
            if (mBindView.etPhone.getText().toString().trim().length() < 11) {
                CommonUtilsKt.toastMSG("请输入正确的手机号码");
            } else if (mBindView.etCode.getText().toString().length() < 6) {
                CommonUtilsKt.toastMSG("请输入六位验证码");
            } else if (!mBindView.cbLogin.isChecked()) {
                CommonUtilsKt.toastMSG("请同意相关协议");
            } else
                mViewModel.toLogin(showLoadingDialog(), mBindView.etPhone.getText().toString().trim(), mBindView.etCode.getText().toString(), "", this);
            return null;
        });
        CommonUtilsKt.singleClick(mBindView.llBack, (view) -> {
            finish();
            return null;
        });
    }
}
