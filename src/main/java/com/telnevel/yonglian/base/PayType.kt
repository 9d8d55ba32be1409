/*
 * Describes one payment option through an icon, title, subtitle, integer status and integer type.
 */
package com.telnevel.yonglian.base

data class PayType(
    val icon: String,
    val status: Int,
    val sub_title: String,
    val title: String,
    val type: Int
)
