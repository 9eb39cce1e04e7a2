/*
 * Base activity that sets up the window (no title bar, non-fullscreen, white status bar with dark
 * text) and registers itself with ActivityCollector. It then inflates the subclass layout and runs
 * fixed hooks in order: shared title-bar lookup, setDefaultData, setView, setModelData. The title
 * views are found by id and stay null when a subclass layout lacks them, so the title helpers
 * check for null first. One loading-dialog reference is kept. A touch that starts outside a
 * focused EditText hides the soft keyboard.
 */
package com.sq.common.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.sq.common.R;
import com.sq.common.utils.java.StatusBarUtil;
import com.sq.common.utils.kt.ActivityCollector;

public class BaseActivity extends AppCompatActivity {
    private TextView mTvTitle;
    private ImageButton mBtnBack;
    private ConstraintLayout mCsCommonTitle;

    private QMUITipDialog mTipDialog;

    /**
     * Subclasses return their layout resource here, and onCreate passes it straight to
     * setContentView.
     */
    protected int getContentResId(){
        return 0;
    }

    protected void setView(){
    }

    protected void setDefaultData(){
    }

    protected void setModelData(){
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView runs below, or the request
        // fails.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //隐藏标题栏
        ScreenUtils.setNonFullScreen(this);  //非全屏，显示状态栏
        StatusBarUtil.setColor(this,  Color.WHITE);  //修改状态栏颜色
        StatusBarUtil.setLightMode(this);  //黑色字体
        ActivityCollector.INSTANCE.addActivity(this);
        setContentView(getContentResId());
        // initView has to follow setContentView so findViewById can resolve the title views. The
        // hooks then run with defaults first, so setView can rely on them.
        initView();
        setDefaultData();
        setView();
        setModelData();
    }

    /**
     * Any of these stays null when the subclass layout has no matching id.
     */
    private void initView(){
        mCsCommonTitle = findViewById(R.id.cs_common_title);
        mBtnBack = findViewById(R.id.btn_back);
        mTvTitle = findViewById(R.id.tv_title);
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        // Pairs with the addActivity call in onCreate, so destroyed activities leave the
        // collector.
        ActivityCollector.INSTANCE.removeActivity(this);
        hideLoadingDialog();
    }

    /**
     * Besides the text, this wires the back button to finish(). Calling it again only replaces
     * that listener.
     */
    protected void setTopTitle(String title){
        if(mTvTitle != null){
            mTvTitle.setText(title);
        }
        if(mBtnBack != null){
            mBtnBack.setOnClickListener(view -> finish());
        }
    }

    /**
     * 设置透明状态栏
     */
    protected void setTransparentStatusBar(){
        BarUtils.transparentStatusBar(this);
    }

    public QMUITipDialog showLoadingDialog(){
        return showLoadingDialog("加载中...");
    }

    /**
     * The dialog is built but not shown, so the caller must call show() on the result. A second
     * call overwrites mTipDialog, and the earlier dialog is then no longer reachable by
     * hideLoadingDialog.
     */
    protected QMUITipDialog showLoadingDialog(String tipWord){
        mTipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(tipWord)
                .create();
        return mTipDialog;
    }

    protected void hideLoadingDialog(){
        // Only a dialog that is currently showing is dismissed and cleared. One that was created
        // but never shown stays referenced.
        if(mTipDialog != null && mTipDialog.isShowing()){
            mTipDialog.dismiss();
            mTipDialog = null;
        }
    }

    protected void hideCommonTitle(){
        if(mCsCommonTitle != null){
            mCsCommonTitle.setVisibility(View.GONE);
        }
    }

    /**
     * 点击非键盘非输入框区域，键盘消失
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on ACTION_DOWN, once per gesture. The event is always passed on to super,
        // so views still receive it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the raw touch point lies outside
     * its on-screen bounds; null or non-EditText focus gives false. Example: an EditText at
     * (100,200) sized 300x50 spans x 100..400 and y 200..250. A touch at rawY 260 is outside, so
     * the keyboard hides. The checks are strict, so a touch exactly on an edge also counts as
     * outside.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationOnScreen(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getRawX() > left && event.getRawX() < right
                    && event.getRawY() > top && event.getRawY() < bottom);
        }
        return false;
    }

}
