/*
 * Immutable value holder for one repost, with its text, type code and images.
 */
package com.telnevel.yonglian.base

data class Repost(
    val content: String,
    val id: Int,
    val image: List<Image>,
    val repost_type: Int,
    val title: String
)
