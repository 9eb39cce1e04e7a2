/*
 * Holds the token, numeric uid and phone for a login.
 */
package com.sq.common.bean

data class LoginBean(
    val token: String,
    val uid: Int,
    val phone: String
)
