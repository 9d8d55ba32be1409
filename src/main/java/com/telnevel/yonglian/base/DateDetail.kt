/*
 * Holds one profile record in read-only fields, except is_follow and is_send_flowers, which are
 * var and can be changed in place.
 */
package com.telnevel.yonglian.base

/**
 * Equality and hashCode cover every field, so changing either var field changes the hash of an
 * instance already stored in a set or map key.
 */
data class DateDetail(
    val age: String,
    val annual_income: Double,
    val avatar: String,
    val constellation: String,
    val education: Int,
    val fans_count: Int,
    val graduated_school: String,
    val height: Int,
    val house_car_info: String,
    val introduce: String,
    var is_follow: Int,
    val is_married: Int,
    val is_only_child: String,
    var is_send_flowers: Int,
    val job: String,
    val parents_info: String,
    val real_name: String,
    val spouse_claim: String,
    val user_cover_list: List<String>,
    val user_id: Int,
    val user_number: String,
    val usual_residence: String,
    val weight: Int
)
