/*
 * Immutable value holder of three strings; the data class generates equals, hashCode and copy.
 */
package com.sq.common.bean

data class ServiceReplyBean(
    val reply: String,
    val content: String,
    val createdTime: String
)
