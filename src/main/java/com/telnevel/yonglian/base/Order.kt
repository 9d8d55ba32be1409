/*
 * Holds one order: amounts kept as strings, status as an integer code beside its display name, a
 * cancel flag as an integer, and its products as a list.
 */
package com.telnevel.yonglian.base

data class Order(val createtime: String,
                 val freight_amount: String,
                 val is_allow_cancel: Int,
                 val order_no: String,
                 val order_status: Int,
                 val order_status_name: String,
                 val order_type: String,
                 val pay_amount: String,
                 val pay_no: String,
                 val product_list: List<OrderProduct>,
                 val public_id: Int,
                 val remark: String)
