/*
 * Groups four strings: a share app id, a title, content and a URL.
 */
package com.sq.common.bean

data class WXDataBean(
    val wxShareAppId: String,
    val title: String,
    val content: String,
    val url: String
)
