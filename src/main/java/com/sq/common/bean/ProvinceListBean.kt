/*
 * Holds one list entry that pairs a numeric rid with a name.
 */
package com.sq.common.bean

data class ProvinceListBean(
    val rid: Int,
    val name: String
)
