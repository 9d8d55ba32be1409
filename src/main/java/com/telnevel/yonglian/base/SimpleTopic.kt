/*
 * Holds one topic record as an immutable data class with value equality.
 */
package com.telnevel.yonglian.base

data class SimpleTopic(
    val id: Int,
    val image: String,
    val title: String,
    val type_data: String,
    val external_link: String,
    val type: Int
)
