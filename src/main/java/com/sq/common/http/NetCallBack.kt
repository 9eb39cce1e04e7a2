/*
 * Single-method callback that handleRequest invokes with the success data.
 */
package com.sq.common.http

/**
 * 网络请求回调
 */
interface NetCallBack {
    fun onSuccess(data: Any?)
}
