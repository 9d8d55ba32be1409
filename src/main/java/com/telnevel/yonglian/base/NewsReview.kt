/*
 * Holds one news review's author, text, counts and reply list as an immutable value.
 */
package com.telnevel.yonglian.base

data class NewsReview(
    val avatar: String,
    val content: String,
    val createtime: String,
    val from_type: Int,
    val id: Int,
    val like_count: Int,
    val news_review_reply: List<Reply>,
    val nickname: String,
    val reply_count: Int,
    val user_id: Int
)
