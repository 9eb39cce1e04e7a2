/*
 * Builds the Shanyan authorization page configuration that LoginViewModel.startSYLogin installs
 * before opening the page. Drawables and colours are read from resources, two custom views are
 * created, and the builder chain places the number field, login button, privacy text and slogan.
 * The first custom view is a centred white text row near the bottom. The second is inflated from
 * layou_sy_top, and its back row closes the authorization activity through OneKeyLoginManager.
 * Every call creates a new config and new views, each tied to the context passed in.
 */
package com.sq.module_first.utils

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.sq.common.utils.kt.PRIVACY_AGREEMENT_URL
import com.sq.common.utils.kt.USER_AGREEMENT_URL
import com.sq.module_first.R

object SYUiConfig {
    //创蓝自定义授权页UI样式
    fun getUIConfig(context: Context): ShanYanUIConfig {
        val normalDrawable = ContextCompat.getDrawable(context, R.drawable.btn_login_bg)

        val loginLogo = ContextCompat.getDrawable(context, R.drawable.ic_logo)

        val selectDrawable = ContextCompat.getDrawable(context, R.drawable.ic_first_login_selected)

        val unselectDrawable = ContextCompat.getDrawable(context, R.drawable.ic_first_login_unselected)
        //创建一个TextView添加到授权页
        val mPhoneTV = TextView(context)
        mPhoneTV.text = "其他手机号登录"
        mPhoneTV.gravity = Gravity.CENTER
        mPhoneTV.setTextColor(ContextCompat.getColor(context,R.color.color_white))
        mPhoneTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        val phoneParam: RelativeLayout.LayoutParams =
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 60)
        phoneParam.setMargins(0, 0, 0, QMUIDisplayHelper.dp2px(context, 160))
        phoneParam.addRule(RelativeLayout.CENTER_HORIZONTAL)
        phoneParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        mPhoneTV.layoutParams = phoneParam

        // Inflating with a null parent means the layout_ attributes on the XML root are not
        // applied.
        val view = LayoutInflater.from(context).inflate(R.layout.layou_sy_top, null);
        val mLlBack = view.findViewById<LinearLayout>(R.id.ll_back)
        // finishAuthActivity is called on the SDK singleton, so this closes the authorization page
        // without going through the login listener.
        mLlBack.setOnClickListener { OneKeyLoginManager.getInstance().finishAuthActivity() }

        // Placement is given as offsets from the bottom, so the elements stack upward from the
        // privacy text (20) to the slogan (60), then the login button (220, height 50) and the
        // number field (290, height 50). setPrivacyState(false) starts the checkbox unchecked.
        // Both custom views get empty click callbacks, so the back row acts only through its own
        // listener.
        return ShanYanUIConfig.Builder()
            .setStatusBarHidden(false)
            .setAuthBGImgPath(ContextCompat.getDrawable(context, R.drawable.ic_first_login_bg))
            .setAuthNavHidden(true)
            .setNavColor(ContextCompat.getColor(context, R.color.color_white))
            .setNavText("")
            .setNavTextSize(18)
            .setNavReturnBtnWidth(30)
            .setNavReturnBtnHeight(30)
            .setFullScreen(false)
            .setLogoImgPath(loginLogo)
            .setLogoWidth(80)
            .setLogoHeight(80)
            .setLogoHidden(true)
            .setDialogDimAmount(0f)
            .setNumberColor(ContextCompat.getColor(context, R.color.color_white))
            .setNumFieldOffsetBottomY(290)
            .setNumberSize(20)
            .setNumFieldHeight(50)
            .setNumberBold(true)
            .setLogBtnTextColor(ContextCompat.getColor(context, R.color.color_white))
            .setLogBtnImgPath(normalDrawable)
            .setLogBtnTextSize(18)
            .setLogBtnHeight(50)
            .setLogBtnOffsetBottomY(220)
            .setLogBtnWidth(300)
            .setAppPrivacyOne("用户协议", USER_AGREEMENT_URL)
            .setAppPrivacyTwo("隐私协议", PRIVACY_AGREEMENT_URL)
            .setAppPrivacyColor(ContextCompat.getColor(context, R.color.color_white), ContextCompat.getColor(context, R.color.color_50C5F6))
            .setPrivacyText("登录即同意", "和", "、", "、", "并使用本机号码登录")
            .setPrivacyOffsetBottomY(20)
            .setPrivacyState(false)
            .setPrivacyTextSize(11)
            .setPrivacyOffsetGravityLeft(true)
            .setUncheckedImgPath(unselectDrawable)
            .setCheckedImgPath(selectDrawable)
            .setShanYanSloganTextColor(ContextCompat.getColor(context, R.color.color_white))
            .setSloganTextSize(13)
            .setSloganOffsetBottomY(60)
            .addCustomView(mPhoneTV, true, false, ShanYanCustomInterface { _, _ -> })
            .addCustomView(view, true, false, ShanYanCustomInterface { _, _ -> })
            .build()
    }
}
