package com.telnevel.yonglian.base

/**
 *  标签
 */
data class TagTable(
    val title: String,
    val type: Int
)
