/*
 * Holds an IMEI, a service phone and time, four boolean flags and a JavaScript string.
 */
package com.sq.common.bean

data class InitData(
    val IMEI: String,
    val isAudit: Boolean,
    val phoneService: String,
    val serviceTime: String,
    val isSwitchAudit: Boolean,
    val isFree: Boolean,
    val isCanTryVip: Boolean,
    val scenicPageInsertJs: String
)
