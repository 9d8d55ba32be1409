/*
 * Holds one entry's images, title and jump target with integer flags; only is_slide has a default,
 * zero.
 */
package com.telnevel.yonglian.base

data class HomeAD(
    val ad_id: Int,
    val ad_image: String,
    val ad_thumb_image: String,
    val ad_title: String,
    val app_view: String,
    val is_need_header: Int,
    val is_need_login: Int,
    val is_slide: Int = 0,
    val jump_href: String,
    val jump_href_share: JumpHrefShare,
    val jump_type: Int,
    val view_id: String
)
