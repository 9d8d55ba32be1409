/*
 * Value type wrapping a single thumb_image string, where two instances are equal when that string
 * matches.
 */
package com.telnevel.yonglian.base

data class Image(
    val thumb_image: String
)
