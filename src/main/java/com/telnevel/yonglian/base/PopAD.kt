/*
 * Carries one pop-up entry's data: image, title, URLs, jump and share fields, an id and integer
 * flags.
 */
package com.telnevel.yonglian.base

/**
 * jump_href_share is a nested JumpHrefShare object, whereas the other share fields are plain
 * strings.
 */
data class PopAD(
    val app_view: String,
    val image: String,
    val id: Int,
    val is_need_header: Int,
    val is_need_login: Int,
    val jump_href: String,
    val jump_href_share: JumpHrefShare,
    val jump_type: Int,
    val share_content: String,
    val share_image: String,
    val share_title: String,
    val title: String,
    val toast_count: Int,
    val url: String,
    val view_id: String
)
