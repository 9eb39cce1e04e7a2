/*
 * Decides whether a login is required during app-store review, from the channel and phone number
 * stored in MMKV.
 */
package com.sq.common.utils.java;

import com.sq.common.utils.kt.MMKVManagerKt;

/**
 * @Description: 此类存在由于审核的渠道列表以及登录
 */
public class AppChannelConstant {
    public static final String[] CHANNEL_ARRAY = new String[]{"vivo", ""};
    /**
     * 审核中需要登录
     */
    public static boolean isAuditLogin(){
        // Returns true as soon as the stored channel matches an array entry while the stored phone
        // number is empty; otherwise it returns false.
        for (String channel : CHANNEL_ARRAY) {
            if (channel .equals(MMKVManagerKt.getMMKVString("appChannel"))
                    && MMKVManagerKt.getMMKVString("userPhone").equals("")){
                return true;
            }
        }
        return false;
    }
}
