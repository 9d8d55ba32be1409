/*
 * Holds one address record: detail text, province, city and area ids with names, and contact
 * fields.
 */
package com.telnevel.yonglian.base

data class Address(
    val address_detail: String,
    val area_id : Int,
    val area_name: String,
    val city_id : Int,
    val city_name : String,
    val id: Int,
    val is_default_switch : Int,
    val province_id : Int,
    val province_name : String,
    val user_name : String,
    val user_phone : String
)
