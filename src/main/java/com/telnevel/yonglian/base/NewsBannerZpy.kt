/*
 * Banner entry whose news_id is a String and whose thumb is a list, alongside bodyurl and an
 * integer enablebodyurl.
 */
package com.telnevel.yonglian.base

data class NewsBannerZpy(
    val bodyurl: String,
    val enablebodyurl: Int,
    val news_id: String,
    val thumb: List<String>,
    val title: String
)
