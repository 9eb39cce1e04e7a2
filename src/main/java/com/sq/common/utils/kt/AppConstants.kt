package com.sq.common.utils.kt

/*
 * Pages of the app's own web host, opened in BaseWebActivity. Plain vals, not const, so Java
 * reaches them as AppConstantsKt.getXXX().
 */

/** 开通VIP，调用方在末尾拼接用户ID、&phone= 等参数 */
val PAY_VIP_URL = "${releaseUrl}h5/payVip?userId="

/** 用户协议 */
val USER_AGREEMENT_URL = "${releaseUrl}h5/userAgreement"

/** 隐私政策 */
val PRIVACY_AGREEMENT_URL = "${releaseUrl}h5/privacyAgreement"

/** 微信分享 */
val WX_SHARE_URL = "${releaseUrl}h5/wxShare"

/** 常见问题 */
val QUESTION_URL = "${releaseUrl}h5/question"

/** 在线客服，调用方在末尾拼接用户ID、&phone= */
val ONLINE_SERVICE = "${releaseUrl}h5/onlineService?userId="

/** 自助退款 */
val SELF_HELP_REFUND_URL = "${releaseUrl}h5/selfHelpRefund"
