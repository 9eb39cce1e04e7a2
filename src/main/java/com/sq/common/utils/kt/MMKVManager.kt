package com.sq.common.utils.kt

import com.tencent.mmkv.MMKV

object MMKVManager {
    /**
     * The !! throws a NullPointerException on first access to this object if defaultMMKV() returns
     * null.
     */
    val kv: MMKV = MMKV.defaultMMKV()!!
}
