/*
 * Holds one newspaper entry, with its date as separate year, month and day strings, an image, a
 * link and share texts.
 */
package com.telnevel.yonglian.base

data class Newspaper(val day: String,
                 val image: String,
                 val jump_url: String,
                 val month: String,
                 val share_sub_title: String,
                 val share_title: String,
                 val type: String,
                 val year: String)
