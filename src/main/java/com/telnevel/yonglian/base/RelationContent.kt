/*
 * Holds one related content item's fields; only list_style can be reassigned after creation, and
 * it defaults to 3 when omitted.
 */
package com.telnevel.yonglian.base

data class RelationContent(
    val cover_image: List<String>,
    val external_link: String,
    val id: Int,
    val need_voice: Int,
    val title: String,
    val type: Int,
    val type_data: String,
    val update_time: String,
    val video_cover_image: String,
    val video_duration: String,
    val video_url: String,
    val voice_url: String,
    var list_style :Int = 3
)
