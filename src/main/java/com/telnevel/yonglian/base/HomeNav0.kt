/*
 * Holds one entry's title, image, jump target and flags, and every field must be given.
 */
package com.telnevel.yonglian.base

data class HomeNav0(
    val app_view: String,
    val image: String,
    val jump_href: String,
    val jump_type: Int,
    val is_need_header: Int,
    val is_need_login: Int,
    val title: String,
    val view_id: String
)
