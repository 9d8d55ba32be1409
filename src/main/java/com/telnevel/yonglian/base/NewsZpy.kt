/*
 * Holds a news item's title, thumbnails and untyped body link.
 */
package com.telnevel.yonglian.base

data class NewsZpy(
    val addtime: String,
    val bodyurl: Any,
    val enablebodyurl: Int,
    val news_id: String,
    val thumb: List<String>,
    val title: String
)
