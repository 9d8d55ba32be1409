/*
 * Holds a web link with its title and an integer is_need_login flag.
 */
package com.telnevel.yonglian.base

data class WebUrl(
    val web_url: String,
    val title: String,
    val is_need_login: Int
)
