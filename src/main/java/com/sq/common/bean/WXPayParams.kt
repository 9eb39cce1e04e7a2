package com.sq.common.bean

import com.google.gson.annotations.SerializedName

/**
 * The fields of WeChat's PayReq. "package" is a Kotlin keyword, so that JSON field is read into
 * newPackage.
 */
data class WXPayParams(
    val appid: String,
    val partnerid: String,
    val prepayid: String,
    @field:SerializedName("package")
    val newPackage: String,
    val noncestr: String,
    val timestamp: String,
    val sign: String
)
