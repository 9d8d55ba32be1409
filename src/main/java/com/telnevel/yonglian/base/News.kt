/*
 * Carries one news item's id, thumbnail, title and update time unchanged.
 */
package com.telnevel.yonglian.base

data class News(val news_id: Int, val thumb: String, val title: String, val update_time: String)
