/*
 * Immutable content record pairing an image and title with an integer type and a url; equality
 * compares all five fields.
 */
package com.telnevel.yonglian.base

data class CustomContent(
    val id: Int,
    val image: String,
    val title: String,
    val type: Int,
    val url: String
)
