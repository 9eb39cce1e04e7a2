package com.sq.common.event

/**
 * 退出登录事件
 */
class LoginOutEvent
