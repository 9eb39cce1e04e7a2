/*
 * Holds one entry's cover image, intro text, link URL, isHot flag and star count.
 */
package com.sq.common.bean

data class VrListBean(
    val coverPic: String,
    val id: Int,
    val intro: String,
    val isHot: Int,
    val linkUrl: String,
    val name: String,
    val starNum: Int
)
