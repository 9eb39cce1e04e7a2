/*
 * Wraps ARouter path navigation so callers open screens by method call instead of path strings,
 * attaching each screen's arguments as extras.
 */
package com.sq.common.arouter

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.sq.common.utils.kt.toastMSG

object MyActivityUtils {

    /**
     * Fetched once when the object is first accessed, so ARouter must already be initialised by
     * then.
     */
    private val aRouter = ARouter.getInstance()

    fun toMainActivity() {
        aRouter.build("/first/firstMainActivity").navigation()
    }

    fun toLoginActivity() {
        aRouter.build("/first/firstLoginActivity").navigation()
    }

    fun toSearchActivity() {
        aRouter.build("/first/firstSearchActivity").navigation()
    }

    /**
     * 跳转通用web activity
     */
    fun startBaseWebViewActivity(
        title: String, url: String, hide: Boolean, showVip: Boolean, isStreet: Boolean
    ) {
        // An empty url shows a toast and opens nothing.
        if (TextUtils.isEmpty(url)) {
            toastMSG("链接不能为空！")
            return
        }

        // The target reads these extras back by key, and the showVip argument is stored under the
        // key openVip.
        aRouter.build("/base/BaseWebViewActivity")
            .withString("title", title)
            .withString("url", url)
            .withBoolean("hide", hide)
            .withBoolean("openVip", showVip)
            .withBoolean("isStreet", isStreet)
            .navigation()
    }

    /**
     * 跳转热门推荐页面
     */
    fun toHotRecActivity(cityName: String) {
        aRouter.build("/first/firstHotRecActivity").withString("cityName", cityName).navigation()
    }

    /**
     * 全部搜索 跳转到具体 type 里面详情
     */
    fun toSearchSceneActivity(type: Int) {
        aRouter.build("/first/firstSearchSceneActivity").withInt("type", type).navigation()
    }
}
