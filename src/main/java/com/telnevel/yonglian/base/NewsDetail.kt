/*
 * Bundles one NewsInfoZpy with one UserInfo; both properties are non-nullable.
 */
package com.telnevel.yonglian.base

data class NewsDetail(
    val news_info: NewsInfoZpy,
    val user_info: UserInfo
)
