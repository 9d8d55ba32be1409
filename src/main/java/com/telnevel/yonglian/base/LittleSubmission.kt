/*
 * Holds one submitted article as plain data: images, audit status, category, content, instructor,
 * labels and title.
 */
package com.telnevel.yonglian.base

/**
 * Only label_id_list has a default, an empty list, so callers may omit it.
 */
data class LittleSubmission(
    val article_post_image: List<ArticlePostImage>,
    val audit_status: String,
    val audit_status_value: String,
    val category_id: String,
    val category_name: String,
    val content: String,
    val createtime: String,
    val id: Int,
    val instructor_name: String,
    val label_id_list: List<Int> = arrayListOf(),
    val title: String
)
