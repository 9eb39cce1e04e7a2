/*
 * Holds one city entry's ccid, its name and an icon string.
 */
package com.sq.common.bean

data class HotCityListBean(
    val ccid: Int,
    val name: String,
    val icon: String
)
