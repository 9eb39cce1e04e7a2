/*
 * Base fragment that nests a subclass's data-binding layout inside a shared fragment_base frame
 * and defers its data work until the first resume. onCreateView builds both bindings, sets up the
 * context, lifecycle owner and ViewModel, then calls initView; onResume later runs initLiveData
 * and then initRequest, only on the first resume. Disposables held by DisposeManager are cleared
 * when the fragment is destroyed.
 */
package com.sq.common.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.sq.common.R
import com.sq.common.databinding.FragmentBaseBinding
import com.sq.common.utils.java.DisposeManager

/**
 * fragment 基类
 * vdb ： dataBinding
 * vm ： viewModel
 *
 */
abstract class BaseLazyMVVMFragment<VDB : ViewDataBinding, VM : ViewModel> : BaseFragment() {

    lateinit var mContext : Context
    lateinit var mBindView : VDB
    lateinit var mViewModel : VM

    /**
     * Cleared on the first load so later resumes do not re-register observers or repeat the
     * request.
     */
    private var isFirst = true

    lateinit var mBaseBinding : FragmentBaseBinding

    /**
     * 加载的布局
     */
    abstract fun initLayout() : Int

    /**
     * viewModel
     */
    abstract fun initViewModel() : VM

    /**
     * 初始化
     */
    abstract fun initView()

    /**
     * LiveData 监听
     */
    abstract fun initLiveData()

    /**
     * 主要请求
     */
    abstract fun initRequest()

    /**
     * 标志视图是否初始化完成
     */
    private var isInitView = false

    /**
     * 视图初始化，数据在 onResume 中懒加载
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBaseBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_base, container, false)
        // 绑定 dataBinding
        mBindView = DataBindingUtil.inflate(requireActivity().layoutInflater,initLayout(),null,false)

        // Inflating with a null parent leaves no layout params, so they are set to fill the
        // container.
        mBindView.root.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT
        )
        mBaseBinding.fragmentContainer.addView(mBindView.root)

        // Throws if the fragment is not attached to a context; it is set before initViewModel and
        // initView so both can use it.
        mContext = context!!
        mBindView.lifecycleOwner = this
        // 绑定viewModel
        mViewModel = initViewModel()

        // Only after this flag is set can onResume trigger loading, so a resume before the view
        // exists loads nothing.
        isInitView = true
        initView()

        return mBaseBinding.root
    }

    override fun onResume() {
        super.onResume()
        initLoadData()
    }

    /**
     * 什么时候调用initLoadData
     * 同时为true的时候
     * 视图初始化完成
     * 是否是第一次
     */
    private fun initLoadData() {
        // 这里的isInitView和isFirst必须同时为true,才能加载数据
        if (isInitView) {
            if (isFirst) {
                isFirst = false
                // Observers are registered before the request starts, so results produced by
                // initRequest reach them.
                initLiveData() // 设置监听
                initRequest()// 初始化结束 数据获取

            }
        }
    }

    /**
     * 清除 disposable 定时请求等
     */
    override fun onDestroy() {
        super.onDestroy()
        DisposeManager.getInstance().clearDisposable()
    }

    //设置透明状态栏
    open fun setImmersionStateMode(activity: Activity) {
        setTransparentStatusBar()
    }
}
