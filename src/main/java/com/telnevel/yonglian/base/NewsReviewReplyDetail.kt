/*
 * Holds one reply's author, text and creation time, all immutable.
 */
package com.telnevel.yonglian.base

data class NewsReviewReplyDetail(
    val avatar: String,
    val content: String,
    val createtime: String,
    val nickname: String,
    val user_id: Int
)
