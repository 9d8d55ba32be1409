/*
 * Pairs an integer category id with its cate_name string.
 */
package com.telnevel.yonglian.base

data class NewsCategory(
    val cate_id: Int,
    val cate_name: String
)
