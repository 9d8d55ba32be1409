/*
 * Wraps a payload of any type T with a code, which defaults to -1, a count and a message.
 */
package com.telnevel.yonglian.base

data class HomeJson<T>(
    val data: T,
    val code: Int = -1,
    val edu_last_count: Int = 0,
    val msg: String = ""
)
