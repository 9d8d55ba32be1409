/*
 * Immutable value holder for a review, with author fields, counters and nested Reply items.
 */
package com.telnevel.yonglian.base

data class Review(
    val avatar: String,
    val content: String,
    val createtime: String,
    val from_type: Int,
    val like_count: Int,
    val nickname: String,
    val reply_count: Int,
    val reply_list: List<Reply>,
    val review_id: Int,
    val user_id: Int
)
