/*
 * Pairs ce_type_name with an integer id as an immutable value.
 */
package com.telnevel.yonglian.base

data class CeType(
    val ce_type_name: String,
    val id: Int
)
