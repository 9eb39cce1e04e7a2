package com.sq.common.utils.java;

import android.os.SystemClock;

/**
 * @Description: 防止重复点击
 */
public class ViewClickUtil {
    /** 两次点击间隔，与 View.singleClick 的 1000 毫秒一致 */
    private static final long MIN_CLICK_DELAY_TIME = 1000;

    /** Starts one interval back, so the first tap always passes. */
    private static long lastClickTime = -MIN_CLICK_DELAY_TIME;

    /**
     * @return false for a tap that comes less than 1000 ms after the last accepted one
     */
    public static boolean singleClick() {
        long curClickTime = SystemClock.uptimeMillis();
        if (curClickTime - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return false;
        }
        lastClickTime = curClickTime;
        return true;
    }
}
