/*
 * Value type pairing an integer id with a label_name string, where two instances are equal only
 * when both fields match.
 */
package com.telnevel.yonglian.base

data class Label(
    val id: Int,
    val label_name: String
)
