/*
 * Value type of share fields in which only url may be null, and is_allow is an Int rather than a
 * Boolean.
 */
package com.telnevel.yonglian.base

data class JumpHrefShare(
        val content: String,
        val image: String,
        val is_allow: Int,
        val title: String,
        val url: String?
)
