/*
 * Holds one entry's id, name, avatar, location, photo list, lat/lng strings and view count.
 */
package com.sq.common.bean

data class RecStreetListBean(
    val id: Int,
    val name: String,
    val avatar: String,
    val location: String,
    val photos: List<String>,
    val lat: String,
    val lng: String,
    val viewNum: Int
)
