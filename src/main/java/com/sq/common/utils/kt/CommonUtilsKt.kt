/*
 * Shared top-level helpers for screens: visibility switching, toasts, click guards, activity
 * launches, soft keyboard control, image loading, JSON request bodies, timers and request headers.
 * Login state comes from the stored "userToken" string read with getMMKVString, and an empty value
 * means logged out. hasLogin, the login click helpers, skipPaNo and skipEarthScene all branch on
 * that value and send logged-out users to the login screen. The coroutine helpers launch on the
 * owner's scope, so pending work is cancelled with the ViewModel or Fragment. putHeaders fills a
 * caller-supplied map with stored and device values read at call time.
 */
@file:JvmName("CommonUtilsKt")

package com.sq.common.utils.kt

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.qmuiteam.qmui.kotlin.throttleClick
import com.sq.common.arouter.MyActivityUtils
import com.sq.common.utils.java.ViewClickUtil

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

const val debugUrl = "https://view-api.reader.example/"
const val releaseUrl = "https://view-api.reader.example/"

//控制状态
/**
 * 设置控件隐藏
 * type
 * @param -1 Gone 0 Invisible 1 Visible
 */
fun View.hideView(type: Int) {
    // Any type other than -1, 0 or 1 leaves visibility unchanged.
    when (type) {
        -1 -> {
            visibility = View.GONE
        }
        0 -> {
            visibility = View.INVISIBLE
        }
        1 -> {
            visibility = View.VISIBLE
        }
    }
}

fun toastMSG(msg: String) {
    ToastUtils.showLong(msg)
}

/** 点击限制，等待1000毫秒后才执行  */
fun ViewModel.clickDelay(
    block: suspend () -> Unit,
    error: suspend (Throwable) -> Unit,
) {
    // The 1000 ms wait comes before block, so this delays rather than throttles: each call
    // launches its own coroutine, and each one runs block. A failure in block goes to error. So
    // does the CancellationException raised if the scope is cancelled during the wait.
    viewModelScope.launch(Dispatchers.Main) {
        try {
            kotlinx.coroutines.delay(1000)
            block()
        } catch (e: Throwable) {
            error(e)
        }
    }
}

fun Fragment.clickDelay(
    block: suspend () -> Unit,
    error: suspend (Throwable) -> Unit,
) {
    // Same flow as the ViewModel version, but bounded by the Fragment's lifecycleScope.
    lifecycleScope.launch(Dispatchers.Main) {
        try {
            kotlinx.coroutines.delay(1000)
            block()
        } catch (e: Throwable) {
            error(e)
        }
    }
}


/**
 * Upstream work subscribes on the IO pool and results arrive on the main thread, so callers can
 * touch views in onNext.
 */
fun <T : Any> simpleObservable(observable: Observable<T>): Observable<T> {
    return observable.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}

inline fun <T> anyTypeHandle(block: () -> T): T {
    return block()
}

inline fun <reified T> startActivityT(context: Context) {
    context.startActivity(Intent(context, T::class.java))
}

/**
 * block runs on the Intent before it is started, for example to add extras or flags.
 */
inline fun <reified T> startActivityT(context: Context, block: Intent.() -> Unit) {
    context.startActivity(Intent(context, T::class.java).apply(block))
}

/** 防抖 */
fun View.singleClick(block: (it: View) -> Unit) =
    throttleClick(1000, block).run {
        // throttleClick drops taps that come within 1000 ms of the last accepted one. The listener
        // it builds replaces any listener already set on the view.
        setOnClickListener(this)
    }

/** 点击事件，需要用户登录 */
fun View.singleClickLogin(block: () -> Unit) =
    setOnClickListener {
        // When ViewClickUtil.singleClick returns false the tap is dropped before the token check,
        // so a rapid double tap cannot open login twice.
        if (!ViewClickUtil.singleClick()) return@setOnClickListener

        //用户令牌
        val userToken = getMMKVString("userToken")
        // Only an empty string counts as logged out; any stored token runs block.
        if (userToken == "") {
            MyActivityUtils.toLoginActivity()
        } else {
            block()
        }

    }

/** 点击事件，需要用户登录 */
fun View.clickLogin(block: () -> Unit) =
    setOnClickListener {

        //用户令牌
        val userToken = getMMKVString("userToken")
        // Unlike singleClickLogin there is no repeat-tap guard, so every tap checks the token and
        // acts.
        if (userToken == "") {
            MyActivityUtils.toLoginActivity()
        } else {
            block()
        }

    }

/**
 * Wraps a lambda as an OnClickListener and passes the clicked view through.
 */
fun viewClick(block: (it: View) -> Unit) =
     View.OnClickListener {
        block(it)
    }


/** 给TextView添加左侧图标 */
fun TextView.setLeftImg(@DrawableRes res: Int) {
    val drawable = ContextCompat.getDrawable(this.context, res)
    //这一步必须要做,否则不会显示.
    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    // Clears the other three sides, replacing any drawables already there.
    this.setCompoundDrawables(drawable, null, null, null)
}

/** 给TextView添加顶部图标 */
fun TextView.setTopImg(@DrawableRes res: Int) {
    val drawable = ContextCompat.getDrawable(this.context, res)
    //这一步必须要做,否则不会显示.
    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    this.setCompoundDrawables(null, drawable, null, null)
}

/** Textview渐变色 */
fun TextView.setTextViewGradient(mContext: Context, color1: Int, color2: Int) {
    val textPaint = paint
    // Gradient width is estimated as text size times character count. For example, size 16 px with
    // 5 characters gives 80 px. Text drawn past that width takes color2 because of CLAMP. color1
    // and color2 are color resource ids, not color values.
    val width = textPaint.textSize * (text.length)
    val shader = LinearGradient(
        0f,
        0f,
        width,
        0f,
        ContextCompat.getColor(mContext, color1),
        ContextCompat.getColor(mContext, color2),
        Shader.TileMode.CLAMP
    )
    paint.shader = shader
    // The shader is sized from the current text, so later text changes keep the old width.
    invalidate()
}


/** 指定Et获取焦点，并显示软键盘 */
fun showInput(et: EditText) {
    // Focus is taken first so the EditText is the view the input method serves.
    et.requestFocus()
    val inputManager =
        et.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputManager.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT)
}

/** 关闭软键盘 */
fun dismissSoft(isDismiss: Boolean, view: View) {
    if (isDismiss) {
        val imm =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // HIDE_NOT_ALWAYS leaves open a keyboard that was shown with SHOW_FORCED.
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}


/** Gson */

fun getRequestBody(any: Any?): RequestBody {
    // A new Gson is built on every call. A null argument becomes the JSON literal null.
    return Gson().toJson(any)
        .toRequestBody("application/json;charset=utf-8".toMediaType())
}


/**
 * glide加载图片-url
 * @param mContext Context 上下文
 * @param url String 图片加载地址
 * @param iv ImageView 加载控件
 * @param placeHolder Int 占位图
 */
fun loadImageUrl(mContext: Context, url: String, iv: ImageView, @DrawableRes placeHolder: Int? = null) {
    Glide.with(mContext)
        .load(url)
        .placeholder(placeHolder?.let {
            // A null placeHolder passes null, so Glide shows no placeholder drawable.
            ContextCompat.getDrawable(mContext, it)
        })
        .into(iv)
}

/**
 * 数字列表转字符列表
 */
fun <T> List<T>.handleList(suffix:String=""): List<String> {
    // 将 List<Int> 转换为 List<String>
    val stringList = ArrayList<String>()
    this.forEach {
        // Each element goes through toString and then gets the suffix. For example, [1, 2] with
        // suffix "s" gives ["1s", "2s"], and a null element becomes "null" plus the suffix.
        stringList.add(it.toString()+suffix)
    }
    return stringList
}


/*** 倒计时-协程
 * @param [time]Int 总倒计时时间（秒）
 * @return Flow<Int>
 */
fun getDownTimer(time: Int, isReverse: Boolean? = true): Flow<Int> =
    if (isReverse!!) {
        // Emits time + 1 values, one per second. For example, time 3 gives 3, 2, 1, 0 and waits
        // once more after 0. A negative time emits nothing. Emission and delays run on
        // Dispatchers.Default, while the collector receives values in its own context.
        flow {
            for (i in time downTo 0) {
                emit(i)
                kotlinx.coroutines.delay(1000)
            }
        }.flowOn(Dispatchers.Default)
    }else{
        // Counts up from 0 to time with the same timing as the countdown.
        flow {
            for (i in 0..time) {
                emit(i)
                kotlinx.coroutines.delay(1000)
            }
        }.flowOn(Dispatchers.Default)
    }

/**
 * 判断用户是否登录，有值代表登录，无值代表未登录
 */
fun hasLogin(): Boolean = (getMMKVString("userToken") != "")

/** 跳过pa系列登录 */
fun skipPaNo(block: () -> Unit) {
    if (hasLogin()) {
        //是vip
        if (getMMKVBool("isVip")) {

            // For VIP users, the stored id and phone are appended after PAY_VIP_URL and a web page
            // opens in place of block. Non-VIP users run block.
            val userId = getMMKVString("userId")
            val phone = getMMKVString("userPhone")

            MyActivityUtils.startBaseWebViewActivity(
                "",
                "$PAY_VIP_URL${userId}&phone=${phone}&showCheck=false", true, false, true
            )
        } else {
            block()
        }
    } else {
        MyActivityUtils.toLoginActivity()
    }
}

/** 已登录则执行，否则跳转登录 */
fun skipEarthScene(block: () -> Unit){
    if (hasLogin()) {
        block()
    } else {
        MyActivityUtils.toLoginActivity()
    }
}

/** 获取清单 meta-data 中的值 */
fun getApplicationPlaceholders(context: Context, key: String): String =
    try {
        val info = context.packageManager.getApplicationInfo(
            context.packageName, PackageManager.GET_META_DATA
        )
        val metaData = info.metaData
        // Missing meta-data yields "". A key that is absent or not a string throws
        // NullPointerException from !!, and the NameNotFoundException handler does not catch that.
        if (metaData != null) metaData.getString(key)!! else ""
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        ""
    }


/** 获取BaseUrl */
fun getBaseUrl(): String {
    // A set, non-empty system property wins; otherwise releaseUrl is returned.
    return System.getProperty("api.baseUrl")?.takeIf { it.isNotEmpty() } ?: releaseUrl
}

/** 请求头：网页和接口请求带同一组头，值取自当前保存的用户与设备信息 */
fun putHeaders(headerMap: MutableMap<String, String>) {

    // Existing entries with these keys are overwritten. Values are read on each call, so a token
    // saved after login shows up in the next call.
    headerMap["PLATFORM"] = "android"

    headerMap["PLATFORMVERSION"] = DeviceUtils.getSDKVersionCode().toString()

    headerMap["APPCODE"] = getMMKVString("appCode")

    headerMap["VERSION"] = AppUtils.getAppVersionName()

    headerMap["CHANNELCODE"] = getMMKVString("appChannel")

    headerMap["TOKEN"] = getMMKVString("userToken")

    headerMap["IMEI"] = getMMKVString("iMei")

    // Seconds since the epoch, truncated. For example, 12345 ms becomes "12".
    headerMap["T"] = (TimeUtils.getNowMills() / 1000).toString()

    headerMap["SIGN"] = ""

    headerMap["DEVICEID"] = DeviceUtils.getUniqueDeviceId()

    headerMap["BUNDLEID"] = AppUtils.getAppPackageName()

    headerMap["INNERVERSION"] = "20210914"

    headerMap["IMEIORIGIN"] = getMMKVString("IMEI_ORIGIN")

    headerMap["OAID"] = getMMKVString("oa_id")

    headerMap["privatekey"] = "YOUR_PRIVATE_KEY"
}
