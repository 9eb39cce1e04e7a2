/*
 * Builds and shows the app's modal dialogs: a loading spinner, a log-out prompt, several VIP
 * prompts and a privacy-consent prompt. Every public method starts with createCommonDialog, which
 * shows a screen-wide AlertDialog with the given layout that cannot be cancelled. Each method then
 * looks up views in the dialog's window to fill in text and attach click listeners. Buttons close
 * the dialog and report the choice through DialogCallBack. The VIP tips dialog also loops a
 * bundled video and passes a fixed list to initHorizontalRy, which sets up a two-row horizontal
 * list.
 */
package com.sq.common.utils.kt

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.WindowManager
import android.widget.VideoView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.sq.common.R
import com.sq.common.adapter.HorizontalScrollAdapter
import com.sq.common.arouter.MyActivityUtils
import com.sq.common.bean.BarrageBean
import com.sq.common.widget.AutoPollRecyclerView

/**
 * Holds no state, so each call builds a new dialog; calling a method twice stacks two dialogs.
 */
object DialogUtil {

    /*
    * 创建自定义Dialog
    * */
    private fun createCommonDialog(mContext: Context, layoutId: Int): AlertDialog {
        //设置自定义样式
        val dialog = AlertDialog.Builder(mContext, R.style.customDialog).create()
        // show() comes before setContentView because AlertDialog installs its own layout the first
        // time it is shown. Setting the layout afterwards keeps the default alert layout from
        // replacing it.
        dialog.show()
        val window = dialog.window
        // If the dialog has no window, the layout is never set and every caller's view lookups are
        // skipped, so an empty dialog stays on screen.
        if (window != null) {
            window.setContentView(layoutId)
        }
        // The back key cannot dismiss it either, so the dialogs close only through their buttons
        // or an explicit dismiss() by the caller.
        dialog.setCancelable(false)
        //点击外部不可消失
        dialog.setCanceledOnTouchOutside(false)
        if (window != null) {
            val attributes = window.attributes
            // The width is set to the full screen width in pixels, for example 1080 on a
            // 1080-pixel-wide display, and the height wraps the layout. The attributes must be
            // written back to the window for the change to take effect.
            attributes.width = mContext.resources.displayMetrics.widthPixels
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = attributes
        }
        return dialog
    }

    /*
    * 展示加载对话框
    * */
    fun showLoadingDialog(mContext: Context): AlertDialog {
        // The dialog is returned because it has no buttons and ignores back presses and outside
        // taps; the caller must dismiss it.
        return createCommonDialog(mContext, R.layout.layout_common_loading)
    }


    /*
    * 展示退出Dialog
    * @param  mContext 当前上下文
    * @param  title 标题
    * @param  content 内容
    * @param  confirmContent 确定按钮文字
    * */
    fun showLogOutDialog(
        mContext: Context,
        title: String,
        content: String,
        confirmContent: String,
        callBack: DialogCallBack
    ) {
        val dialog = createCommonDialog(mContext, R.layout.dialog_log_out)
        val window = dialog.window
        if (window != null) {
            // createCommonDialog fixed the width; this line only centers the dialog vertically.
            window.setGravity(Gravity.CENTER)
            window.findViewById<AppCompatTextView>(R.id.tv_title).text = title
            window.findViewById<AppCompatTextView>(R.id.tv_content).text = content
            window.findViewById<QMUIRoundButton>(R.id.btn_confirm).also {
                it.text = confirmContent
                it.setOnClickListener {
                    // Confirm reports to the callback before dismissing. The cancel button below
                    // only dismisses and never calls callBack.cancel.
                    callBack.confirm()
                    dialog.dismiss()
                }
            }
            window.findViewById<QMUIRoundButton>(R.id.btn_cancel).also {
                it.setOnClickListener {
                    dialog.dismiss()
                }
            }
        }
    }

    /*
    * 展示返回VIP提示对话框
    * */
    fun showOpenVipBackDialog(mContext: Context, callBack: DialogCallBack) {
        val dialog = createCommonDialog(mContext, R.layout.dialog_open_vip_back)
        val window = dialog.window
        if (window != null) {
            window.setGravity(Gravity.CENTER)
            window.findViewById<AppCompatButton>(R.id.btn_open_vip).also {
                it.setOnClickListener {
                    // The dialog is dismissed before the callback runs, so anything the callback
                    // opens appears with this dialog already closed.
                    dialog.dismiss()
                    callBack.confirm()
                }
            }
            window.findViewById<AppCompatTextView>(R.id.tv_cancel).also {
                it.setOnClickListener {
                    dialog.dismiss()
                    callBack.cancel()
                }
            }
        }
    }

    /*
    * 展示开通VIP提示对话框
    * */
    fun showOpenVipTipsDialog(mContext: Context, callBack: DialogCallBack) {
        val dialog = createCommonDialog(mContext, R.layout.dialog_open_vip_tips)
        // Twelve icon-and-text pairs for the horizontal list; they are shown in the order they are
        // added.
        val mList: MutableList<BarrageBean> = ArrayList()
        mList.add(BarrageBean(R.drawable.ic_location_1, mContext.getString(R.string.tv_1)))
        mList.add(BarrageBean(R.drawable.ic_location_2, mContext.getString(R.string.tv_2)))
        mList.add(BarrageBean(R.drawable.ic_location_3, mContext.getString(R.string.tv_3)))
        mList.add(BarrageBean(R.drawable.ic_location_4, mContext.getString(R.string.tv_4)))
        mList.add(BarrageBean(R.drawable.ic_location_5, mContext.getString(R.string.tv_5)))
        mList.add(BarrageBean(R.drawable.ic_location_6, mContext.getString(R.string.tv_6)))
        mList.add(BarrageBean(R.drawable.ic_location_7, mContext.getString(R.string.tv_7)))
        mList.add(BarrageBean(R.drawable.ic_location_8, mContext.getString(R.string.tv_8)))
        mList.add(BarrageBean(R.drawable.ic_location_9, mContext.getString(R.string.tv_9)))
        mList.add(BarrageBean(R.drawable.ic_location_10, mContext.getString(R.string.tv_10)))
        mList.add(BarrageBean(R.drawable.ic_location_11, mContext.getString(R.string.tv_11)))
        mList.add(BarrageBean(R.drawable.ic_12, mContext.getString(R.string.tv_12)))
        val window = dialog.window
        if (window != null) {
            // This dialog is anchored to the bottom and uses the dialogWindowAnim window
            // animation, unlike the centered dialogs.
            window.setGravity(Gravity.BOTTOM)
            window.setWindowAnimations(R.style.dialogWindowAnim)
            val video = window.findViewById<VideoView>(R.id.video)
            // The android.resource URI is built from the package name and the raw resource id, so
            // VideoView plays the video packaged with the app.
            video.setVideoPath("android.resource://" + mContext.packageName + "/" + R.raw.vip_video_tips);
            video.start()
            //循环播放
            video.setOnCompletionListener {
                video.start()
            }
            window.findViewById<AppCompatButton>(R.id.btn_confirm).also {
                it.setOnClickListener {
                    callBack.confirm()
                    dialog.dismiss()
                    // Both buttons pause a playing video after dismissing the dialog. Playback is
                    // only paused here, not stopped or released.
                    if (video.isPlaying) {
                        video.pause()
                    }
                }
            }
            window.findViewById<AppCompatImageView>(R.id.iv_cancel).also {
                it.setOnClickListener {
                    callBack.cancel()
                    dialog.dismiss()
                    if (video.isPlaying) {
                        video.pause()
                    }
                }
            }
            val mRy = window.findViewById<AutoPollRecyclerView>(R.id.ry_content)
            initHorizontalRy(mContext, mRy, mList)
        }
    }

    /*
        * 展示同意协议、隐私提示对话框
        * */
    fun showUserPrivacyDialog(mContext: Context, callBack: DialogCallBack) {
        val dialog = createCommonDialog(mContext, R.layout.dialog_user_privacy)
        val window = dialog.window
        if (window != null) {
            window.setGravity(Gravity.CENTER)
            window.findViewById<QMUIRoundButton>(R.id.btn_agree).also {
                it.setOnClickListener {
                    dialog.dismiss()
                    callBack.confirm()
                }
            }
            window.findViewById<AppCompatTextView>(R.id.tv_cancel).also {
                it.setOnClickListener {
                    dialog.dismiss()
                    callBack.cancel()
                }
            }
            window.findViewById<AppCompatTextView>(R.id.tv_content).also {
                // Two spanned pieces are appended to whatever text tv_content already holds. In
                // each piece, the bracketed title is a colored clickable span that opens a web
                // view for the matching URL constant.
                val tvSpanning1 = SpanningUtils.setSpanning(
                    mContext,
                    "在使用本软件前,请您认真阅读《用户协议》",
                    "《用户协议》",
                    R.color.color_5CC1F9,
                    object : SpanningCallBack {
                        override fun spanClick() {
                            MyActivityUtils.startBaseWebViewActivity(
                                "用户协议",
                                USER_AGREEMENT_URL,
                                false,
                                false,
                                false
                            )
                        }
                    }
                )
                val tvSpanning2 = SpanningUtils.setSpanning(
                    mContext,
                    "和《隐私协议》的相关条款",
                    "《隐私协议》",
                    R.color.color_5CC1F9,
                    object : SpanningCallBack {
                        override fun spanClick() {
                            MyActivityUtils.startBaseWebViewActivity(
                                "隐私政策",
                                PRIVACY_AGREEMENT_URL,
                                false,
                                false,
                                false
                            )
                        }
                    }
                )
                // The TextView needs LinkMovementMethod to pass taps to its clickable spans.
                // Without it the spans are colored but do nothing.
                it.movementMethod = LinkMovementMethod.getInstance()
                it.append(tvSpanning1)
                it.append(tvSpanning2)
            }
        }
    }

    /*
    * 展示地图页开通VIP提示对话框
    * */
    fun showMapOpenVipTipsDialog(mContext: Context, callBack: DialogCallBack) {
        val dialog = createCommonDialog(mContext, R.layout.dialog_map_open_vip)
        val window = dialog.window
        if (window != null) {
            window.setGravity(Gravity.CENTER)
            window.setWindowAnimations(R.style.dialogWindowAnim)
            // These views are looked up through the dialog with safe calls. A missing view just
            // leaves that control without a listener instead of throwing.
            dialog.findViewById<AppCompatImageView>(R.id.ic_close)?.setOnClickListener {
                dialog.dismiss()
                callBack.cancel()
            }
            dialog.findViewById<AppCompatTextView>(R.id.tv_confirm)?.setOnClickListener {
                dialog.dismiss()
                callBack.confirm()
            }
        }
    }

    /**
    * 初始化水平滚动列表
    * */
    private fun initHorizontalRy(
        mContext: Context,
        ry: AutoPollRecyclerView,
        mList: MutableList<BarrageBean>
    ) {
        //屏蔽列表的触摸事件
        ry.setOnTouchListener { _, _ ->
            true
        }
        // The touch listener above returns true, consuming every touch, so the user cannot drag or
        // tap the list.
        val mAdapter = HorizontalScrollAdapter(mContext, mList, object : HorizontalScrollAdapter.ItemClickLister {
            override fun onClick(position: Int) {

            }
        })
        ry.apply {
            // Items are placed in two rows that extend horizontally, so the twelve entries from
            // showOpenVipTipsDialog end up split across the two rows.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL)
            adapter = mAdapter
            mAdapter.notifyDataSetChanged()
            // start() is called only after the layout manager and adapter have been assigned.
            start()
        }
    }


    /**
     * Hooks that report which button was pressed. showLogOutDialog only ever calls confirm, and
     * every dialog here calls dismiss() in the same click handler as these calls.
     */
    interface DialogCallBack {
        fun cancel()
        fun confirm()
    }
}
