/*
 * Value type pairing an integer item_id with item_image and item_name strings, compared field by
 * field.
 */
package com.telnevel.yonglian.base

data class Item(
    val item_id: Int,
    val item_image: String,
    val item_name: String
)
