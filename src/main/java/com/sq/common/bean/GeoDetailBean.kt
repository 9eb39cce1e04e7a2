/*
 * Wraps one viewUrl string, the only field of this bean.
 */
package com.sq.common.bean

data class GeoDetailBean(
    val viewUrl: String
 )
