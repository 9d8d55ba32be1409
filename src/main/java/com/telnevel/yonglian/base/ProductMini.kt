/*
 * Holds a short product record: id, images, name, number and price.
 */
package com.telnevel.yonglian.base

data class ProductMini(
    val product_id: Int,
    val product_images: List<String>,
    val product_name: String,
    val product_no: String,
    val product_price: String
)
