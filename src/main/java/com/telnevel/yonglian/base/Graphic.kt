/*
 * Holds one content record, covering text, media, sharing, location and author fields, as a single
 * data class with no behaviour of its own. Most properties are read-only, but is_followed,
 * is_liked, like_count and like_icon_type are vars and can be changed in place on an existing
 * instance.
 */
package com.telnevel.yonglian.base

/**
 * Generated equals, hashCode and copy use every property, including the vars, so changing is_liked
 * or like_count on an instance changes its equality and hash. special_subject is the only nullable
 * property.
 */
data class Graphic(
    val article_post_image: List<ArticlePostImage>,
    val avatar: String,
    val ce_type: Int,
    val content: String,
    val content_url: String,
    val cover_thumb_image: String,
    val external_link: String,
    val repost: Repost,
    val createtime: String,
    val description: String,
    val id: Int,
    val is_comment: Int,
    var is_followed: Int,
    var is_liked: Int,
    val is_place: Int,
    val is_repost: Int,
    var like_count: Int,
    var like_icon_type: Int,
    val need_voice: Int,
    val nickname: String,
    val place_desc: String,
    val review_count: Int,
    val screen_type: Int,
    val share_url: String,
    val show_visit_count: String,
    val special_subject: GraphicTopic?,
    val title: String,
    val type_data: Int,
    val user_id: Int,
    val video_cover_image: String,
    val video_duration: String,
    val video_url: String,
    val voice_url: String,

    val is_need_login:Int,
    val is_need_header: Int,
    val is_allow_share:Int,

    val share_link:String,
    val share_title:String,
    val share_content:String,
    val share_image:String
)
