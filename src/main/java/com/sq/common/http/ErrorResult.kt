package com.sq.common.http

import java.io.IOException

/**
 *【错误返回结果】
 *  */
data class ErrorResult(
    val code: Int,
    val data: List<Any?>,
    val msg: String
) : IOException()
