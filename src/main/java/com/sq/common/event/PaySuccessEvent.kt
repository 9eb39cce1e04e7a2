package com.sq.common.event

/**
 * 支付成功事件，收到后关闭网页界面
 */
class PaySuccessEvent
