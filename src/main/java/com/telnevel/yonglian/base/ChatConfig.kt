/*
 * Holds forbid_keyword and replace_keyword lists and the max_day_to_send integer.
 */
package com.telnevel.yonglian.base

data class ChatConfig(
    val forbid_keyword: List<String>,
    val max_day_to_send: Int,
    val replace_keyword: List<String>
)
