/*
 * Holds one headline entry's data; the follow and like flags, the like count and the like icon
 * type are mutable so they can be changed on an existing instance, and list_style defaults to 3
 * when it is not given.
 */
package com.telnevel.yonglian.base

/**
 * As a data class, equals and hashCode include the mutable fields, so changing is_liked or
 * like_count also changes the instance's hash.
 */
data class Headline(
    val avatar: String,
    //头条详情边框颜色
    val border_color: String,
    val cover_image: List<String>,
    val external_link: String,
    val hot_type: Int,
    val hot_type_name: String,
    val id: Int,
    var is_followed: Int,
    var is_liked: Int,
    var like_count: Int,
    val need_voice: Int,
     val nickname: String,
     val relation_content: List<RelationContent>,
    val review_count: Int,
     val screen_type: Int,
     val self_id: Int,
    val show_visit_count: String,
    val title: String,
    val type: Int,
    val type_data: Int,
    val update_time: String,
    val updatetime: String,
    val user_id: Int,
    val video_cover_image: String,
    val video_duration: String,
    val video_url: String,
    val voice_url: String,
    var like_icon_type: Int,
    var list_style:Int=3,
)
