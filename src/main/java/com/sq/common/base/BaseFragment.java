/*
 * Fragment counterpart of BaseActivity. onCreateView inflates getContentResId without attaching
 * it, then runs setDefaultData, setView and setModelData in that order. During those hooks the
 * inflated root is reachable through getBaseView. One loading dialog is tracked, and onDestroy
 * dismisses it.
 */
package com.sq.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public class BaseFragment extends Fragment {
    private View mView;
    private QMUITipDialog mTipDialog;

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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mView = inflater.inflate(getContentResId(), container, false);
        setDefaultData();
        setView();
        setModelData();
        return mView;
    }

    /**
     * Null until onCreateView has inflated the layout.
     */
    protected View getBaseView(){
        return mView;
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        hideLoadingDialog();
    }

    /**
     * 设置透明状态栏
     */
    protected void setTransparentStatusBar(){
        BarUtils.transparentStatusBar(getActivity());
    }

    protected QMUITipDialog showLoadingDialog(){
        mTipDialog = new QMUITipDialog.Builder(getActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        return mTipDialog;
    }

    protected void hideLoadingDialog(){
        if(mTipDialog != null && mTipDialog.isShowing()){
            mTipDialog.dismiss();
            mTipDialog = null;
        }
    }
}
