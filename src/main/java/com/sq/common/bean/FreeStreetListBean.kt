/*
 * Holds an entry's id, name, cover picture, and latitude and longitude strings.
 */
package com.sq.common.bean

data class FreeStreetListBean(
    val id: Int,
    val name: String,
    val coverPic: String,
    val lat: String,
    val lng: String
)
