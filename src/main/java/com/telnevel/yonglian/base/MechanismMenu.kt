/*
 * Holds one menu entry's fields as immutable values, with generated equality and copying.
 */
package com.telnevel.yonglian.base

/**
 * The last three flags are plain Int values, not Boolean.
 */
data class MechanismMenu(
    val menu_image: String,
    val menu_title: String,
    val menu_url: String,
    val menu_jump_type: String,
    val menu_app_view: String,
    val user_id_view: Int,
    val is_need_header: Int,
    val is_need_login: Int
)
