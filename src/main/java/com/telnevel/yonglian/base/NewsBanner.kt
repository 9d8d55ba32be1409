/*
 * Holds one banner entry: an integer news id, a thumbnail string and a title.
 */
package com.telnevel.yonglian.base

data class NewsBanner(
    val news_id: Int,
    val thumb: String,
    val title: String
)
