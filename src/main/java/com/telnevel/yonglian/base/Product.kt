/*
 * Holds one product's full details as an immutable data class.
 */
package com.telnevel.yonglian.base

import com.google.gson.JsonObject

/**
 * Prices stay strings, and product_spec_ids stays an untyped Gson JsonObject.
 */
data class Product(
    val product_desc: String,
    val product_id: Int,
    val product_images: List<String>,
    val product_name: String,
    val product_no: String,
    val product_price: String,
    val original_price: String,
    val product_spec_category: List<ProductSpecCategory>,
    val product_spec_ids: JsonObject,
    val product_sub_title: String,
    val stock: Int
)
