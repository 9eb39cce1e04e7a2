package com.sq.common.utils.java;

import android.util.Log;

/**
 * @Description: 日志工具，经 android.util.Log 输出
 */
public class L {
    /**
     * A null message is logged as "null"; Log itself rejects a null message.
     */
    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
