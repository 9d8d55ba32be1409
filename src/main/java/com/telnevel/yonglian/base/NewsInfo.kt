/*
 * Immutable value holder for one news item; all eight properties are non-null, so each must be
 * supplied on construction.
 */
package com.telnevel.yonglian.base

data class NewsInfo(
        val content: String,
        val is_comment: Int,
        val news_id: Int,
        val thumb: String,
        val title: String,
        val description: String,
        val news_share_html_url: String,
        val update_time: String
)
