/*
 * Drives the login screen: it requests an SMS code and runs a countdown after that request
 * succeeds, and it logs in either with phone and code or with a token from the Shanyan one-key
 * login SDK. Both login paths end in toLogin, which hands the repository call to handleRequest
 * and, on success, saves token, uid and phone, finishes the activity and opens the main activity.
 * downTime is written by the countdown collector and by the error path of getPhoneCode. onDestroy
 * cancels the countdown job that is stored in downTimeJob.
 */
package com.sq.module_first.ui.login

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.sq.common.arouter.MyActivityUtils
import com.sq.common.bean.LoginBean
import com.sq.common.http.NetCallBack
import com.sq.common.http.handleRequest
import com.sq.common.repository.AllRepository
import com.sq.common.utils.kt.getDownTimer
import com.sq.common.utils.kt.saveMMKVString
import com.sq.module_first.utils.SYUiConfig
import javax.inject.Singleton
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.json.JSONObject

@Singleton
class LoginViewModel(private val repository: AllRepository) : ViewModel() {

    /**
     * Holds only the latest countdown job, because each startDownTime call overwrites it.
     */
    var downTimeJob: Job? = null

    private val _downTime = MutableLiveData<Int>()
    /**
     * The same instance as _downTime, so observers receive both the timer values and the 0 posted
     * on error.
     */
    val downTime: MutableLiveData<Int> = _downTime

    //闪验登录
    fun startSYLogin(activity: Activity?) {
        // activity must be non-null here, since the !! throws before the SDK is touched.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(SYUiConfig.getUIConfig(activity!!))
        OneKeyLoginManager.getInstance().openLoginAuth(true, OpenLoginAuthListener { _, _ -> }, object : OneKeyLoginListener {
            override fun getOneKeyLoginStatus(code: Int, data: String?) {
                // Only code 1000 proceeds; any other code returns without a callback. Unparseable
                // data is caught and only printed, and a missing "token" key gives an empty string
                // through optString.
                if (code == 1000) {
                    try {
                        val token = JSONObject(data).optString("token")
                        // On this path phone and code are null and no dialog is shown, so the SDK
                        // token is the only credential.
                        toLogin(null, null, null, token, activity)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })

    }

    //获取验证码
    fun getPhoneCode(mDialog: QMUITipDialog, phone: String) {
        // A failed request sets the countdown to 0, which enables the code button again.
        handleRequest(repository.getPhoneCode(phone).doOnError { _downTime.postValue(0) }, mDialog, object : NetCallBack {
            override fun onSuccess(data: Any?) {
                // The countdown starts only after the code request succeeds.
                startDownTime()
            }
        })
    }

    private fun startDownTime() {
        downTimeJob = viewModelScope.launch {
            // Errors from the timer are swallowed, so downTime keeps the last value it emitted.
            getDownTimer(60).catch {
                //倒计时异常直接忽略
            }.collect { _downTime.value = it }
        }
    }

    fun toLogin(mDialog: QMUITipDialog? = null, phone: String?, code: String?, syToken: String?, activity: Activity?) {
        // A null syToken becomes "", so the phone-and-code path sends an empty token.
        handleRequest(repository.toLogin(phone, code, syToken ?: ""), mDialog, object : NetCallBack {
            override fun onSuccess(data: Any?) {
                val bean = data as LoginBean
                // All three values are saved before the activity finishes and the main activity is
                // opened.
                saveMMKVString(bean.token, "userToken")
                saveMMKVString(bean.uid.toString(), "userId")
                saveMMKVString(bean.phone, "userPhone")
                activity?.finish()
                MyActivityUtils.toMainActivity()
            }
        })
    }

    fun onDestroy() {
        downTimeJob?.cancel()
    }

}
