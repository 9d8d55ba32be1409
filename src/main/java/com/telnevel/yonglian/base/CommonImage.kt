/*
 * Immutable image record holding an id, an image string and a sort value that defaults to zero.
 */
package com.telnevel.yonglian.base

data class CommonImage(
    val id: Int,
    val image: String,
    val sort: Int = 0
)
