/*
 * Immutable record of an integer id and four strings; lng and lat stay strings, not numbers.
 */
package com.sq.common.bean

data class VipStreetListBean(val id:Int,val name:String,val photos:String,val lng:String,val lat:String)
