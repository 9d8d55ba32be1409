package com.telnevel.yonglian.base

/**
 *商品规格
 */
data class SpecId(
    val id: Int, val is_default: Int, val original_price: String, val product_price: String,
    val spec_ids: String,  val stock: Int
)
