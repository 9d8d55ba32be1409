/*
 * Holds one order as immutable values: buyer contact details, payment and status data, and a list
 * of OrderProduct line items.
 */
package com.telnevel.yonglian.base

/**
 * Amounts are kept as strings, while the status is kept both as a numeric code and as its display
 * name.
 */
data class OrderDetail(
    val buyer_address: String,
    val buyer_name: String,
    val buyer_phone: String,
    val createtime: String,
    val freight_amount: String,
    val is_allow_cancel: Int,
    val order_no: String,
    val order_status: Int,
    val order_status_name: String,
    val order_type: String,
    val pay_amount: String,
    val pay_no: String,
    val pay_type: String,
    val pay_type_name: String,
    val product_amount: String,
    val product_list: List<OrderProduct>,
    val public_id: Int,
    val remark: String,
    val score_amount: String
)
