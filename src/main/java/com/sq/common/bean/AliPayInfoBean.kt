/*
 * Holds the pay id and pay string from an Alipay info request.
 */
package com.sq.common.bean

data class AliPayInfoBean(
    val payId: String,
    val payString: String
)
