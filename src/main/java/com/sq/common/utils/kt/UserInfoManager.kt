/*
 * Collects the string keys under which user, device, customer-service, payment and upload settings
 * are stored and looked up. They are compile-time constants in a companion object, so callers
 * write UserInfoManager.USER_TOKEN without creating an instance. LAT and LNG are the same strings
 * AllRepository reads through getMMKVDouble. The class has no members besides these constants.
 */
package com.sq.common.utils.kt

class UserInfoManager {
    /**
     * Because these are const values, each use is inlined into callers. Changing a string moves
     * later reads and writes to a new key and leaves data saved under the old one unread.
     */
    companion object {
        //用户token
        const val USER_TOKEN = "userToken"
        //用户ID
        const val USER_ID = "userId"


        const val FAMILY_ID = "familyId"
        //用户性别
        const val USER_SEX = "userSex"
        //用户手机号
        const val USER_PHONE = "userPhone"
        //密钥
        const val KEY_PRIVATE_KEY = "PRIVATE_KEY_PLACEHOLDER"
        //是否VIP
        const val USER_VIP = "isVip"
        //历史搜索记录 地球
        const val HISTORY_SEARCH_EARTH = "search_earth"
        //历史搜索记录 街景
        const val HISTORY_SEARCH_STREET = "search_street"

        //设备IMEI号
        const val I_MEI = "iMei"
        /**
         * IMEIORIGIN ("IMEI_ORIGIN") and KEY_IMEI_ORIGIN ("imeiOrigin") are different strings. A
         * value saved under one is not found when reading with the other.
         */
        const val IMEIORIGIN = "IMEI_ORIGIN"

        //微信客服
        const val WX_SERVICE = "weixinService"
        //QQ客服
        const val QQ_SERVICE = "qqService"
        //客服热线
        const val PHONE_SERVICE = "phoneService"
        //客服时间
        const val SERVICE_TIME = "serviceTime"

        const val KEY_IMEI_ORIGIN = "imeiOrigin"

        //纬度
        const val LAT = "lat"

        //经度
        const val LNG = "lng"

        //渠道包标识
        const val APP_CODE = "appCode"

        //网易云信ACCESS_ID
        const val ACC_ID = "noticeServiceAccid"

        //网易云信TOKEN
        const val YX_TOKEN = "yunxinToken"

        //网易云信ID
        const val YX_ID = "yunxinAccid"

        //加开群方式
        const val JOIN_MODE = "joinmode"

        //是否显示隐私弹窗
        const val SHOW_PRIVACY_DIALOG = "showPrivacyDialog"

        const val IS_AUDIT = "isAudit"

        /**
         * 渠道
         */
        const val APP_CHANNEL = "appChannel"

        /**
         * 微信APPID
         */
        const val WX_PAY_APP_ID = "we_chat_pay_app_id"
        /**
         * wxId
         */
        const val WX_PAY_ID = "wx_pay_id"


        /**
         * 第三方一键登录
         * 闪验APPId
         */
        const val SY_APP_ID = "sy_app_id"


        //UP_YUN 图片空间的空间地址
        const val UP_YUN_IMAGE_DOMAIN = "upyunImageDomain"
        //UP_YUN 图片空间的上传文件夹
        const val UP_YUN_IMAGE_DIR = "upyunImageDir"
        //UP_YUN 视频空间的空间地址
        const val UP_YUN_VIDEO_DOMAIN = "upyunVideoDomain"
        //UP_YUN 视频空间的上传文件夹
        const val UP_YUN_VIDEO_DIR = "upyunVideoDir"
        //UP_YUN 音频空间的空间地址
        const val UP_YUN_AUDIO_DOMAIN = "upyunAudioDomain"
        //UP_YUN 音频空间的上传文件夹
        const val UP_YUN_AUDIO_DIR = "upyunAudioDir"

        //景点资料页带上的插入js
        const val SCENE_INSERT_JS = "scenicPageInsertJs"

        //内部版本号
        const val INNER_VERSION = "20210914"

        //oaid
        const val OAID = "oa_id"

        //buglyId
        const val BUGLY_ID = "bugly_id"
    }
}
