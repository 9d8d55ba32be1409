/*
 * Holds a reporter's name, image, link, view id and three description strings, all read-only.
 */
package com.telnevel.yonglian.base

data class Reporter(
    val describe_1: String,
    val describe_2: String,
    val describe_3: String,
    val image: String,
    val name: String,
    val url: String,
    val view_id: String
)
