/*
 * Requests Alipay and WeChat payment details for a product from the repository and publishes them
 * through LiveData for an observing screen. The Alipay flow takes two calls: getAliPayInfo keeps
 * the returned pay id in mPayId, and aliPayResult later sends that id with the result string. So
 * aliPayResult must run only after an info request has succeeded. The WeChat flow instead saves
 * its pay id and app id to MMKV for later reads.
 */
package com.sq.common.base

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sq.common.bean.AliPayInfoBean
import com.sq.common.bean.WXPayInfoBean
import com.sq.common.http.NetCallBack
import com.sq.common.http.handleRequest
import com.sq.common.repository.AllRepository
import com.sq.common.utils.kt.saveMMKVBool
import com.sq.common.utils.kt.saveMMKVString
import com.sq.common.utils.kt.toastMSG
import javax.inject.Singleton

@Singleton
class BaseWebViewModel(private val repository: AllRepository) : ViewModel() {
    private val _aliPayBean = MutableLiveData<AliPayInfoBean>()
    val aliPayBean = _aliPayBean
    private val _wxPayBean = MutableLiveData<WXPayInfoBean>()
    val wxPayBean = _wxPayBean
    private var mPayId = ""//记录支付宝支付id
    fun getAliPayInfo(goodId: String) {
        handleRequest(repository.getAliPayInfo(goodId), null, object : NetCallBack {
            override fun onSuccess(data: Any?) {
                val aliPayBean = data as AliPayInfoBean
                _aliPayBean.value = aliPayBean
                mPayId = aliPayBean.payId
            }
        })
    }
    fun aliPayResult(activity: Activity, resultString: String) {
        // mPayId is read when the request is built, so it carries the id from the latest
        // successful getAliPayInfo.
        handleRequest(repository.aliPayResult(mPayId, resultString), null, object : NetCallBack {
            override fun onSuccess(data: Any?) {
                toastMSG("支付成功")
                saveMMKVBool(false, "isVip")
                activity.finish()
            }
        })
    }
    fun getWXPayInfo(goodId: String) {
        handleRequest(repository.getWxPayInfo(goodId), null, object : NetCallBack {
            override fun onSuccess(data: Any?) {
                val wxPayBean = data as WXPayInfoBean
                _wxPayBean.value = wxPayBean
                saveMMKVString(wxPayBean.payId, "wx_pay_id")
                saveMMKVString(wxPayBean.params.appid, "we_chat_pay_app_id")
            }
        })
    }
}
