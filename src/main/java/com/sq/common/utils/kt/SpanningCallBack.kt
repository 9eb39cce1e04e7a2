/*
 * A single-method callback that SpanningUtils invokes when its clickable span is tapped.
 */
package com.sq.common.utils.kt

interface SpanningCallBack {
    fun spanClick()
}
