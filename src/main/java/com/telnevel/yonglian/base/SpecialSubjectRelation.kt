package com.telnevel.yonglian.base

/**
 * 专题关联项
 */
data class SpecialSubjectRelation(
    val cover_image: String,
    val external_link: String,
    val id: Int,
    val screen_type: Int,
    val title: String,
    val type: Int,
    val type_data: Int,
    val update_time: String,
    val video_cover_image: String,
    val video_duration: String,
    val video_url: String
)
