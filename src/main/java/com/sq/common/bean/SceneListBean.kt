/*
 * Holds one entry's cover and photo images, link URL, level name, isHot flag and lat/lng kept as
 * strings.
 */
package com.sq.common.bean

data class SceneListBean(
    val coverPic: String,
    val id: Int,
    val isHot: Int,
    val lat: String,
    val levelName: String,
    val linkUrl: String,
    val lng: String,
    val name: String,
    val photos: List<String>
)
