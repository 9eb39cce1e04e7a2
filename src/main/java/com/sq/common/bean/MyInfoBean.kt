package com.sq.common.bean

//用户详情
data class MyInfoBean(
    val id: Int,
    val name: String,
    val phone: String,
    val avatar: String,
    val isVip: Int,
    val vipLimitTime: String?
)
