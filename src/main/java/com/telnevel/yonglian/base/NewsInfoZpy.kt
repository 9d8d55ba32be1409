/*
 * Immutable value holder for a news item with a different set of properties from NewsInfo.
 */
package com.telnevel.yonglian.base

/**
 * Unlike NewsInfo, news_id is a String and thumb is a List; data-class equality compares every
 * property, including the list's elements.
 */
data class NewsInfoZpy(
        val addtime: String,
        val author: String,
        val body: String,
        val correspondent: String,
        val is_comment: Int,
        val news_id: String,
        val reporter: String,
        val show_visit_count: String,
        val source: String,
        val summary: String,
        val thumb: List<String>,
        val title: String,
        val zpy_news_share_html_url: String
)
