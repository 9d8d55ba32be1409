/*
 * Groups launcher image display, login-requirement and jump-target values into one value object.
 */
package com.telnevel.yonglian.base

/**
 * The generated equals, hashCode, copy and toString use all eleven read-only properties, including
 * the nested JumpHrefShare.
 */
data class LauncherImage constructor(val app_view: String, val can_skip: Int, val image: String, val is_need_header: Int, val is_need_login: Int, val jump_href: String, val jump_href_share: com.telnevel.yonglian.base.JumpHrefShare, val jump_type: Int, val title: String, val url: String, val view_id: String)
