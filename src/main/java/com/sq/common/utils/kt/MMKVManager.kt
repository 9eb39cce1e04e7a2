/*
 * Holds the default MMKV instance and offers top-level helpers around it. The read helpers return
 * fixed defaults (empty text, false, 0.0) for missing keys, and the write helpers take the value
 * first and the key second.
 */
package com.sq.common.utils.kt

import com.tencent.mmkv.MMKV

object MMKVManager {
    /**
     * The !! makes the first access to kv throw if MMKV.defaultMMKV() returns null.
     */
    val kv: MMKV = MMKV.defaultMMKV()!!
}

/** 读取字符串，未保存时返回 "" */
fun getMMKVString(key: String): String = MMKVManager.kv.decodeString(key, "") ?: ""

/** 读取布尔值，未保存时返回 false */
fun getMMKVBool(key: String): Boolean = MMKVManager.kv.decodeBool(key, false)

/** 读取 Double，未保存时返回 0.0 */
fun getMMKVDouble(key: String): Double = MMKVManager.kv.decodeDouble(key, 0.0)

/** 保存字符串，参数顺序为 (值, 键) */
fun saveMMKVString(value: String?, key: String) {
    MMKVManager.kv.encode(key, value)
}

fun saveMMKVBool(value: Boolean, key: String) {
    MMKVManager.kv.encode(key, value)
}

fun saveMMKVDouble(value: Double, key: String) {
    MMKVManager.kv.encode(key, value)
}
