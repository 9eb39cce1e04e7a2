/*
 * Shows the user's profile tab and sends taps to settings, feedback, web pages and the VIP pay
 * page. It shares the activity-scoped FirstMainViewModel, binds it to the layout and observes its
 * myInfoBean to draw the avatar and VIP image. onResume asks for fresh profile data when a token
 * is stored and otherwise resets the views to a logged-out state.
 */
package com.sq.module_first.ui.bottom;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.sq.common.arouter.MyActivityUtils;
import com.sq.common.utils.java.L;
import com.sq.common.utils.kt.AppConstantsKt;
import com.sq.common.utils.kt.CommonUtilsKt;
import com.sq.common.utils.kt.MMKVManagerKt;
import com.sq.module_first.FirstMainViewModel;
import com.sq.module_first.R;
import com.sq.module_first.databinding.FragmentFirstMineBinding;
import com.sq.module_first.ui.setting.AboutUsActivity;
import com.sq.module_first.ui.setting.FirstFeedBackActivity;
import com.sq.module_first.ui.setting.FirstSettingActivity;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class FirstMineFragment extends Hilt_FirstMineFragment {
    public static FirstMineFragment newInstance() {
         return new FirstMineFragment();
    }
    @Override
    public int initLayout() {
        return R.layout.fragment_first_mine;
    }

    @Override
    public FirstMainViewModel initViewModel() {
        // Same activity scope as the home tab, so both fragments read one FirstMainViewModel.
        return new ViewModelProvider(requireActivity()).get(FirstMainViewModel.class);
    }

    @Override
    public void initView() {
        initListener();
        mBindView.setVm(mViewModel);
    }

    @Override
    public void initLiveData() {
        // Each myInfoBean update loads the avatar with Glide; an isVip() value of 0 shows the
        // open-VIP image, any other value the has-VIP image.
        mViewModel.getMyInfoBean().observe(this, myInfoBean -> {
            Glide.with(mContext).load(myInfoBean.getAvatar()).into(mBindView.ivUserPhoto);
            mBindView.ivOpenVip.setImageResource(myInfoBean.isVip() == 0 ? R.drawable.ic_first_mine_open_vip : R.drawable.ic_first_mine_has_vip);
        });
    }

    @Override
    public void initRequest() {

    }

    private void initListener() {
        CommonUtilsKt.singleClickLogin(mBindView.ivOpenVip, () -> {
            // The URL is PAY_VIP_URL followed by userId, &phone= with the stored phone, and
            // &showCheck=false; the last flag is false here, where the home tab passes true.
            MyActivityUtils.INSTANCE.startBaseWebViewActivity("", AppConstantsKt.getPAY_VIP_URL() +
                    MMKVManagerKt.getMMKVString("userId") + "&phone=" + MMKVManagerKt.getMMKVString("userPhone") + "&showCheck=false", true, false, false);
            return null;
        });
        CommonUtilsKt.singleClickLogin(mBindView.ivUserPhoto, () -> {
            return null;
        });
        CommonUtilsKt.singleClickLogin(mBindView.tvUserName, () -> {
            return null;
        });
        CommonUtilsKt.singleClickLogin(mBindView.tvUserVip, () -> {
            return null;
        });
        CommonUtilsKt.singleClickLogin(mBindView.mineSetting, () -> {
            L.i("wwb_setting","setting");
            startActivity(new Intent(requireContext(), FirstSettingActivity.class));
            return null;
        });
        CommonUtilsKt.singleClickLogin(mBindView.clFeedBack, () -> {
            startActivity(new Intent(requireContext(), FirstFeedBackActivity.class));
            return null;
        });
        CommonUtilsKt.singleClickLogin(mBindView.clWxShare, () -> {
            MyActivityUtils.INSTANCE.startBaseWebViewActivity("微信分享",AppConstantsKt.getWX_SHARE_URL(),false,false,false);
            return null;
        });
        CommonUtilsKt.singleClickLogin(mBindView.clPrivacyAgreement, () -> {
            MyActivityUtils.INSTANCE.startBaseWebViewActivity("隐私政策",AppConstantsKt.getPRIVACY_AGREEMENT_URL(),false,false,false);
            return null;
        });

        CommonUtilsKt.singleClickLogin(mBindView.clQuestion, () -> {
            MyActivityUtils.INSTANCE.startBaseWebViewActivity("常见问题",AppConstantsKt.getQUESTION_URL(),false,false,false);
            return null;
        });
        CommonUtilsKt.singleClickLogin(mBindView.clOnline, () -> {
            // The online service URL appends userId and the phone in the same way, without
            // showCheck.
            MyActivityUtils.INSTANCE.startBaseWebViewActivity("在线客服",AppConstantsKt.getONLINE_SERVICE() +
                    MMKVManagerKt.getMMKVString("userId") + "&phone=" + MMKVManagerKt.getMMKVString("userPhone"),false,false,false);
            return null;
        });
        // Uses singleClick rather than singleClickLogin like the entries above, so its lambda
        // receives the click argument.
        CommonUtilsKt.singleClick(mBindView.mineAboutUs,unit ->{
            startActivity(new Intent(requireContext(),AboutUsActivity.class));
            return null;
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        L.i("wwb_mine","onResume");
        // Any stored userToken other than an empty string triggers getMyInfo, and the views are
        // then filled by the myInfoBean observer.
        if (!MMKVManagerKt.getMMKVString("userToken").equals("")) {
            mViewModel.getMyInfo();
        }else{
            // Resets every profile view, the VIP image included, so nothing from a previous user
            // stays on screen.
            mBindView.tvUserName.setText("未登录");
            mBindView.tvUserVip.setText("");
            mBindView.ivUserPhoto.setImageResource(R.drawable.ic_mine_user_photo);
            mBindView.ivOpenVip.setImageResource(R.drawable.ic_first_mine_open_vip);
        }
    }
}
