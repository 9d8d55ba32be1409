/*
 * One cart line; only is_checked and product_number are mutable, and the price stays a String.
 */
package com.telnevel.yonglian.base

data class CartProduct(
    var is_checked: Int,
    val cart_id: Int,
    val product_id: Int,
    val product_images: List<String>,
    val product_name: String,
    var product_number: Int,
    val product_price: String,
    val product_spec_id: Int,
    val product_spec_name: String
)
