/*
 * Pairs an integer image value with one text content string.
 */
package com.sq.common.bean

data class BarrageBean(val image: Int, val content: String) {

}
