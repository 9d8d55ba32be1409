/*
 * Category entry with an integer id, a name, and is_default_checked stored as an Int, not a
 * Boolean.
 */
package com.telnevel.yonglian.base

data class NewsCategoryZpy(
    val cate_id: Int,
    val name: String,
    val `is_default_checked`: Int
)
