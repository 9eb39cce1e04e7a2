/*
 * Immutable single-integer event holder, compared by value through data class equality.
 */
package com.sq.common.bean

data class TabEvent(val currentTab: Int)
