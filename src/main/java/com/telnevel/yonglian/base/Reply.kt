/*
 * Holds one reply's author, text and creation time as read-only values.
 */
package com.telnevel.yonglian.base

data class Reply(
    val avatar: String,
    val content: String,
    val createtime: String,
    val nickname: String,
    val review_id: Int,
    val user_id: Int
)
