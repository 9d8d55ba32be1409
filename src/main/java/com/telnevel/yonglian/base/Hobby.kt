package com.telnevel.yonglian.base

/**
 * 爱好
 */
data class Hobby(
    val hobby_name: String,
    val id: Int
)
