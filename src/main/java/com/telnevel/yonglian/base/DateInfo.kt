/*
 * Holds one user's profile record, from income and schooling to family details and partner
 * expectations.
 */
package com.telnevel.yonglian.base

/**
 * Ids and timestamps are read-only, while the profile fields are var and can be edited on an
 * existing instance.
 */
data class DateInfo(
    val add_time: String,
    var annual_income: Double,
    var education: String,
    var graduated_school: String,
    var height: Int,
    var house_car_info: String,
    val id: Int,
    var introduce: String,
    var is_only_child_data: String,
    var is_public_info_data: Int,
    var job: String,
    var parents_info: String,
    var spouse_claim: String,
    val update_time: String,
    val user_id: Int,
    val user_number: Int,
    var weight: Int
)
