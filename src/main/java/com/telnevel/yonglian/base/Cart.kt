/*
 * Groups a user's id, avatar and nickname with a product list that can be replaced.
 */
package com.telnevel.yonglian.base

data class Cart(
    val avatar: String,
    val nickname: String,
    var product_list: List<CartProduct>,
    val user_id: Int
)
