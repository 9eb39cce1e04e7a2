/*
 * Base activity that places a subclass's data-binding layout inside a shared activity_base frame
 * with a common title bar, and runs the subclass hooks in a fixed order in onCreate. The title bar
 * helpers let subclasses set the title, wire the back button to finish, and toggle bar buttons
 * through hideView. Disposables in DisposeManager are cleared on destroy.
 */
package com.sq.common.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.sq.common.R
import com.sq.common.databinding.ActivityBaseBinding
import com.sq.common.utils.java.DisposeManager
import com.sq.common.utils.kt.hideView

abstract class BaseMVVMActivity<VDB : ViewDataBinding, VM : ViewModel> : BaseActivity() {
    lateinit var mBaseBinding : ActivityBaseBinding  //父容器
    lateinit var mBindView : VDB  // dataBinding
    lateinit var mViewModel : VM  // viewModel
    lateinit var mContext : Context  // context

    abstract fun initViewModel() : VM

    abstract fun setLayout() : Int

    abstract fun initView()

    abstract fun initRequest()

    abstract fun initLiveData()

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        mBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_base, null, false)
        // 绑定 dataBinding
        mBindView = DataBindingUtil.inflate(layoutInflater, setLayout(), null, false)

        // Inflating with a null parent leaves no layout params, so they are set to fill the
        // container in both directions.
        mBindView.root.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT
        )
        mBaseBinding.activityContainer.addView(mBindView.root)

        // view绑定
        window.setContentView(mBaseBinding.root)

        mBindView.lifecycleOwner = this
        mContext = this
        mViewModel = initViewModel()
        // Hooks run after the binding, context and ViewModel are set, in the order view, request,
        // back button, LiveData; initRequest therefore starts before the observers in initLiveData
        // are registered.
        initView()
        initRequest()
        initBack()
        initLiveData()

    }

    /**
     * Reports the subclass layout id rather than activity_base to BaseActivity.
     */
    override fun getContentResId() : Int = setLayout()

    //返回键
    open fun initBack() {
        mBaseBinding.commonBar.btnBack.setOnClickListener { finish() }
    }

    //设置 header
    open fun setTitle(title : String?) {
        mBaseBinding.commonBar.tvTitle.text = title
    }

    open fun hideToolBar() {
        // The hide helpers pass -1 to hideView while showCloseView and showRefreshView pass 1.
        mBaseBinding.commonBar.csCommonTitle.hideView(-1)
    }

    open fun hideBackArrow() {
        mBaseBinding.commonBar.btnBack.hideView(-1)
    }

    open fun showCloseView() {
        mBaseBinding.commonBar.btnClose.hideView(1)
    }

    //设置显示刷新图标
    open fun showRefreshView() {
        mBaseBinding.commonBar.btnRefresh.hideView(1)
    }

    override fun onDestroy() {
        super.onDestroy()
        DisposeManager.getInstance().clearDisposable()
    }

    //设置透明状态栏
    open fun setImmersionStateMode(activity: Activity) {
        setTransparentStatusBar()
    }
}
