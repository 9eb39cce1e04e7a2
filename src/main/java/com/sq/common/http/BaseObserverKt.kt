/*
 * Turns an ErrorResult's code into a toast, a login redirect or a log line.
 */
@file:JvmName("BaseObserverKt")

package com.sq.common.http

import com.sq.common.arouter.MyActivityUtils
import com.sq.common.utils.java.L
import com.sq.common.utils.kt.toastMSG

/**
 * 错误处理
 * */
fun handlerError(errorResult: ErrorResult, any: Any) {
    // Unlisted codes, e.g. -200, fall to else and do nothing; the any argument is not read.
    when (errorResult.code) {
        -101 -> {
            toastMSG(errorResult.msg)
        }
        //跳登录页面
        -998 -> {
            MyActivityUtils.toLoginActivity()
        }
        //vip
        -105 -> {
            toastMSG("开通vip")
        }
        // 输出 msg
        -100 -> {
            L.i("wwb", errorResult.msg)
            toastMSG(errorResult.msg)
        }
        else -> {}
    }
}

/**
 * 刷新token
 * */
fun refreshToken(any: Any) {

}
