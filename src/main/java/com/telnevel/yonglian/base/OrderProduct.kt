/*
 * Holds one ordered item: quantity, image, name, price string and spec name.
 */
package com.telnevel.yonglian.base

data class OrderProduct(
    val number: Int,
    val product_image: String,
    val product_name: String,
    val product_price: String,
    val product_spec_name: String
)
