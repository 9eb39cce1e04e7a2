/*
 * Settings screen with three actions: deleting the account and logging out each ask for
 * confirmation before calling SettingViewModel, while the user agreement opens straight away in a
 * web view activity.
 */
package com.sq.module_first.ui.setting;

import androidx.lifecycle.ViewModelProvider;

import com.sq.common.arouter.MyActivityUtils;
import com.sq.common.utils.kt.AppConstantsKt;
import com.sq.common.utils.kt.CommonUtilsKt;
import com.sq.common.utils.kt.DialogUtil;
import com.sq.module_first.R;

public class FirstSettingActivity extends Hilt_FirstSettingActivity {

    @Override
    public int setLayout() {
        return R.layout.activity_first_setting;
    }

    @Override
    public SettingViewModel initViewModel() {
        return new ViewModelProvider(this).get(SettingViewModel.class);
    }

    @Override
    public void initView() {
        setImmersionStateMode(this);
        setTitle(getString(R.string.tv_setting));
        initListener();
    }

    private void initListener() {
        // The request runs only after confirm, and the loading dialog is created at that point,
        // not on the first tap.
        CommonUtilsKt.singleClick(mBindView.clLogOff,view -> {
            DialogUtil.INSTANCE.showLogOutDialog(mContext, "注销账号", "您确定要注销当前账号吗?\n注销后账号数据将被删除", "确认注销", new DialogUtil.DialogCallBack() {
                @Override
                public void confirm() {
                    // FirstSettingActivity.this is needed because inside the anonymous callback
                    // plain this is the DialogCallBack.
                    mViewModel.deleteUser(FirstSettingActivity.this,showLoadingDialog());
                }

                // Cancel sends no request.
                @Override
                public void cancel() {

                }
            });
            return null;
        });
        CommonUtilsKt.singleClick(mBindView.clLogOut,view -> {
            DialogUtil.INSTANCE.showLogOutDialog(mContext, "退出账号", "您确定退出当前账号吗?", "确认退出", new DialogUtil.DialogCallBack() {
                @Override
                public void confirm() {
                    // Same confirm flow as above but calls loginOut, which also posts a
                    // LoginOutEvent.
                    mViewModel.loginOut(FirstSettingActivity.this,showLoadingDialog());
                }

                @Override
                public void cancel() {

                }
            });
            return null;
        });
        CommonUtilsKt.singleClick(mBindView.clUserAgreement,view -> {
            // No confirmation here; the agreement page opens directly.
            MyActivityUtils.INSTANCE.startBaseWebViewActivity("用户协议", AppConstantsKt.getUSER_AGREEMENT_URL(),false,false,false);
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
