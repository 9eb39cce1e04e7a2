package com.sq.common.bean

/**
 * payId is kept in MMKV ("wx_pay_id") by BaseWebViewModel; params go into WeChat's PayReq.
 */
data class WXPayInfoBean(
    val payId: String,
    val params: WXPayParams
)
