/*
 * Pairs a date string with a list of string ids.
 */
package com.telnevel.yonglian.base

data class ChatList(
    val date:String,
    val idList: List<String>
)
