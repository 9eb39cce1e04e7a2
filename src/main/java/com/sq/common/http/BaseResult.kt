package com.sq.common.http

/**
 *【返回结果】
 * Every API answer: code 0 means success and data holds the payload; msg carries the server's
 * message.
 */
data class BaseResult<T>(
    val code: Int,
    val data: T,
    val msg: String
)
