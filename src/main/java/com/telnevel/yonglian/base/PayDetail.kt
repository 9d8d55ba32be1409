/*
 * Holds a list of payment options and an integer select_type value.
 */
package com.telnevel.yonglian.base

data class PayDetail(
    val payment_list: List<PayType>,
    val select_type: Int
)
