/*
 * Hosts a web page in an AgentWeb view and lets that page start in-app Alipay or WeChat payments.
 * The URL, title and display flags come from intent extras, and initView must read them before
 * initWeb builds the view. On each page load, a script snippet stored in MMKV is injected into the
 * page. The page calls the "android" bridge, which asks the view model for order data; the
 * observed results then start Alipay on a worker thread, whose result comes back through
 * MyHandler, or they send a WeChat pay request. The page, the view model or a PaySuccessEvent on
 * EventBus can close the screen.
 */
package com.sq.common.base

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.LinearLayout

import androidx.lifecycle.ViewModelProvider

import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.sq.common.R
import com.sq.common.ali.PayResult
import com.sq.common.arouter.MyActivityUtils
import com.sq.common.bean.WXPayParams
import com.sq.common.databinding.ActivityBaseWebBinding
import com.sq.common.event.PaySuccessEvent
import com.sq.common.utils.java.L
import com.sq.common.utils.kt.DialogUtil
import com.sq.common.utils.kt.PAY_VIP_URL
import com.sq.common.utils.kt.getMMKVBool
import com.sq.common.utils.kt.getMMKVString
import com.sq.common.utils.kt.putHeaders
import com.sq.common.utils.kt.singleClick
import com.sq.common.utils.kt.toastMSG
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import dagger.hilt.android.AndroidEntryPoint

import java.lang.ref.WeakReference
import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class BaseWebActivity : Hilt_BaseWebActivity() {

    /**
     * Stays null until initWeb runs; later handlers dereference it with !!, so they rely on
     * initView having already finished.
     */
    private var mAgentWeb: AgentWeb? = null

    private var mUrl: String? = null

    private var mTitle: String? = null

    /**
     * Set from the "hide" extra; it hides the toolbar and shows the floating back button, and
     * together with the MMKV "isVip" flag it sends back presses through showOpenVipBackDialog.
     */
    private var hideBar: Boolean = false

    /**
     * Set from the "isStreet" extra; when true, the web container gets a fixed height instead of
     * MATCH_PARENT.
     */
    private var isStreet: Boolean = false

    private var showVipDialog = false

    private var myHandler: MyHandler? = null

    /**
     * Filled by putHeaders in initHeader before initWeb sends these headers with the request for
     * mUrl.
     */
    var headerMap: MutableMap<String, String> = HashMap()

    override fun setLayout(): Int {
        return R.layout.activity_base_web
    }

    override fun initViewModel(): BaseWebViewModel {
        return ViewModelProvider(this)[BaseWebViewModel::class.java]
    }

    override fun initView() {

        // Needed for finishEvent to receive events; it is paired with the unregister call in
        // onDestroy.
        EventBus.getDefault().register(this)

        setImmersionStateMode(this)

        initHeader()

        // Must run before the showVipDialog and hideBar checks and before initWeb, because all of
        // them read fields set here.
        setIntentData(intent)

        showCloseView()

        showRefreshView()

        // Created on the main thread, so the Handler binds to the main looper, and the Alipay
        // worker thread in payAli delivers its result there.
        myHandler = MyHandler(this)

        if (showVipDialog) {
            showOpenVipDialog()
        }

        if (hideBar) {
            hideToolBar()
            setTransparentStatusBar()
            mBindView.webBtnBack.visibility = View.VISIBLE
        }

        initWeb()

        initClick()

    }

    private fun initWeb() {
        AgentWebConfig.clearDiskCache(this)
        // For example, a 1920 px screen gives a 1980 px container, but only when isStreet is true.
        val height = ScreenUtils.getScreenHeight() + 60
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                mBindView.llContainer, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    if (isStreet) height else LinearLayout.LayoutParams.MATCH_PARENT
                )
            )
            .useDefaultIndicator()
            .additionalHttpHeader(mUrl, headerMap)
            .setWebViewClient(mWebViewClient)
            .setWebChromeClient(mWebChromeClient)
            .createAgentWeb()
            .ready()
            .go(mUrl)

        L.i("wwb_url", mUrl)

        // Exposes AndroidInterface to page scripts as window.android, which is how the page
        // reaches callPayByApp and paySuccess.
        mAgentWeb?.jsInterfaceHolder?.addJavaObject(
            "android", AndroidInterface(
                mAgentWeb!!, this
            )
        )

    }

    /**
     * Builds one JavaScript string: it creates a script element, appends the raw MMKV
     * "scenicPageInsertJs" text unchanged, then adds the element to the body. The stored text must
     * therefore be valid statements that can sit between those two lines.
     */
    private fun loadJs(): String {
        var jsString = "var newscript = document.createElement(\"script\");"

        //添加js文件内容
        jsString += getMMKVString("scenicPageInsertJs")

        jsString += "document.body.appendChild(newscript);"

        return jsString
    }

    private val mWebViewClient: WebViewClient = object : WebViewClient() {
        // Runs after every page load, including in-page navigation, so each new page gets its own
        // injected script element.
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

            L.i("wwb_url", url);

            //使用JavaScript创建脚本元素并添加到页面中
            view?.loadUrl("javascript:${loadJs()};")
        }

    }

    private val mWebChromeClient: WebChromeClient = object : WebChromeClient() {
        // Returns a 1x1 ARGB bitmap, so videos show this as their poster instead of the WebView's
        // default one.
        override fun getDefaultVideoPoster(): Bitmap {
            return Bitmap.createBitmap(1, 1,
                Bitmap.Config.ARGB_8888);
        }
    }

    private fun initClick() {

        mBaseBinding.commonBar.btnClose.singleClick {
            finish()
        }

        mBaseBinding.commonBar.btnRefresh.singleClick {
            if (mAgentWeb != null) {
                mAgentWeb!!.getWebCreator().getWebView().reload()
            }
        }

        mBindView.webBtnBack.singleClick {
            // The floating back button first steps back through web history; at the first page it
            // shows the VIP back dialog when hideBar and isVip are both set, and otherwise it
            // closes.
            if (mAgentWeb!!.getWebCreator().getWebView().canGoBack()) {
                mAgentWeb!!.back()
            } else {
                if (hideBar && getMMKVBool("isVip")) {
                    showOpenVipBackDialog()
                } else {
                    finish()
                }
            }
        }
    }

    override fun initLiveData() {
        // Emits after the bridge's callPayByApp has asked the view model for Alipay order data.
        mViewModel.aliPayBean.observe(this, {
            payAli(it.payString)
        })

        mViewModel.wxPayBean.observe(this, {
            payWx(it.params)
        })
    }

    private fun initHeader() {
        putHeaders(headerMap)
    }

    private fun setIntentData(intent: Intent) {
        mUrl = intent.getStringExtra("url")

        mTitle = intent.getStringExtra("title")

        hideBar = intent.getBooleanExtra("hide", false)

        isStreet = intent.getBooleanExtra("isStreet", false)

        showVipDialog = intent.getBooleanExtra("openVip", false)

        setTitle(mTitle)
    }

    /**
     * Either button closes this screen; confirm also opens a new web screen at PAY_VIP_URL with
     * the stored userId, userPhone and showCheck=false appended, and passes true, false, false.
     */
    private fun showOpenVipDialog() {
        DialogUtil.showOpenVipTipsDialog(this, object : DialogUtil.DialogCallBack {
            override fun confirm() {
                finish()
                MyActivityUtils.startBaseWebViewActivity(
                    "",
                    "${PAY_VIP_URL}${getMMKVString("userId")}&phone=${
                        getMMKVString("userPhone")
                    }&showCheck=false", true, false, false
                )
            }

            override fun cancel() {
                finish()
            }
        })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // When hideBar and isVip are set, the back key is consumed here; otherwise AgentWeb gets
        // the first chance to handle it, and super runs only if AgentWeb declines.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (hideBar && getMMKVBool("isVip")) {
                showOpenVipBackDialog()
                return true
            }
        }
        return if (mAgentWeb!!.handleKeyEvent(keyCode, event)) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    private fun showOpenVipBackDialog() {
        // The dialog appears only once there is no web history left; cancel closes the screen, and
        // confirm leaves the user on the page.
        if (mAgentWeb!!.getWebCreator().getWebView().canGoBack()) {
            mAgentWeb!!.back()
        } else {
            DialogUtil.showOpenVipBackDialog(this, object : DialogUtil.DialogCallBack {
                override fun confirm() {

                }

                override fun cancel() {
                    finish()
                }
            })
        }
    }

    override fun onPause() {
        super.onPause()
        mAgentWeb?.webLifeCycle?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mAgentWeb?.webLifeCycle?.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        mAgentWeb?.webLifeCycle?.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initRequest() {

    }

    /**
     * AgentWeb.back() returns false when there is nothing to go back to, and only then does the
     * toolbar back button close the screen.
     */
    override fun initBack() {
        mBaseBinding.commonBar.btnBack.setOnClickListener {
            if (mAgentWeb != null && !mAgentWeb!!.back()) {
                finish()
            }
        }
    }


    companion object {

        /**
         * A weak reference means a result posted after the screen is destroyed does not keep it
         * alive; when get() returns null, the message is dropped.
         */
        class MyHandler(baseWebActivity: BaseWebActivity) : Handler() {

            private val weakReference = WeakReference(baseWebActivity)

            override fun dispatchMessage(msg: Message) {
                super.dispatchMessage(msg)

                // Inside apply the activity is the receiver, so SDK_PAY_FLAG and mViewModel
                // resolve to this activity's members.
                weakReference.get()?.apply {

                    when (msg.what) {
                        SDK_PAY_FLAG -> {
                            var payResult: PayResult? = null
                            // payV2 returns a map; if obj is null, payResult stays null, the
                            // status check fails and the "not finished" toast is shown.
                            if (msg.obj != null) {
                                @Suppress("UNCHECKED_CAST")
                                val obj = msg.obj as HashMap<String, String>
                                payResult = PayResult(obj)
                            }
                            val resultInfo = payResult?.result// 同步返回需要验证的信息
                            val resultStatus = payResult?.resultStatus
                            // 判断resultStatus 为9000则代表支付成功
                            if (TextUtils.equals(resultStatus, "9000")) {
                                L.i("wwb_success", payResult.toString())
                                //服务器请求
                                weakReference.get()?.let {
                                    // Only a successful status reaches the view model, which
                                    // receives the PayResult's string form.
                                    mViewModel?.aliPayResult(it, payResult.toString())
                                }
                            } else {
                                ToastUtils.showLong("支付未完成,请您重新支付")
                                L.i("wwb_fail", payResult.toString())
                            }
                        }
                        SDK_AUTH_FLAG -> {
                        }
                        else -> {
                        }
                    }

                }

            }
        }

    }

    inner class AndroidInterface(agent: AgentWeb, context: Context) {

        private val agent: AgentWeb = agent
        private val context: Context = context

        @JavascriptInterface
        fun callPayByApp(goodsId: String, payType: String, isH5: Boolean) {

            L.i("wwb_pay", payType)

            // Only the exact strings "wxpay" and "alipay" trigger a request; any other payType
            // does nothing and goes unlogged apart from the line above.
            when (payType) {
                "wxpay" -> {
                    mViewModel!!.getWXPayInfo(goodsId)
                }
                "alipay" -> {
                    mViewModel!!.getAliPayInfo(goodsId)
                }
            }

        }

        @JavascriptInterface
        fun paySuccess() {
            L.i("wwb_paySuccess", "paySuccess")
            toastMSG("支付成功")
            finish()
        }

    }

    /**
     * 支付宝支付
     *
     * @param orderInfo 服务器获得订单信息
     */
    private fun payAli(orderInfo: String) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and posts its raw
        // result to myHandler tagged SDK_PAY_FLAG.
        val payRunnable = Runnable {
            val alipay = PayTask(this)
            val result = alipay.payV2(orderInfo, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            myHandler?.sendMessage(msg);
        }
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    /**
     * Message.what codes checked in MyHandler; SDK_AUTH_FLAG has an empty branch there.
     */
    private val SDK_PAY_FLAG = 1
    private val SDK_AUTH_FLAG = 2

    /**
     * 微信支付
     *
     * @param mRequestInfo 服务器获得订单信息
     */
    private fun payWx(mRequestInfo: WXPayParams) {
        //创建IWXAPI，参数为：上下文，appId(在微信开放平台注册应用的appId), 参数写false
        val msgApi = WXAPIFactory.createWXAPI(this, mRequestInfo.appid, false)
        // The app ID is registered before the install check; if WeChat is missing, a toast is
        // shown and no request is sent.
        msgApi.registerApp(mRequestInfo.appid)
        //判断是否安装了微信客户端
        if (!msgApi.isWXAppInstalled) {
            ToastUtils.showLong("请您先安装微信客户端！")
            return
        }
        // Copies each server field into PayReq and sends it on a new thread; this method does not
        // report the payment outcome.
        val thread = Thread {
            //调起微信支付的方法
            val req = PayReq()
            req.appId = mRequestInfo.appid
            req.partnerId = mRequestInfo.partnerid
            req.prepayId = mRequestInfo.prepayid
            req.packageValue = mRequestInfo.newPackage
            req.nonceStr = mRequestInfo.noncestr
            req.timeStamp = mRequestInfo.timestamp
            req.sign = mRequestInfo.sign
            msgApi.sendReq(req)
        }
        thread.start()
    }

    /**
     * Any PaySuccessEvent posted while this screen is registered closes it on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishEvent(event: PaySuccessEvent) {
        finish()
    }

}
