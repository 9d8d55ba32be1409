/*
 * Holds one activity record as a Kotlin data class, with its timing, fee, location, sign-up,
 * payment and organizer values together, so it is compared and copied by value.
 */
package com.telnevel.yonglian.base

/**
 * is_follow is the only var, so the follow flag can change in place while other fields change only
 * through copy. my_sign_up_info is the only nullable property and may be null. Generated equals
 * and hashCode include is_follow, so they change when it does.
 */
data class Eltevan(
    val ac_status: String,
    val activity_end_time: String,
    val activity_end_timestamp: Long,
    val activity_fee: Double,
    val activity_id: Int,
    val activity_image: String,
    val activity_involvement_type: Int,
    val activity_location: String,
    val activity_start_time: String,
    val activity_start_timestamp: Long,
    val activity_status: String,
    val activity_title: String,
    val avatar: String,
    val create_time: String,
    val del_status: Int,
    val description: String,
    val introduction: String,
    val introduction_url: String,
    val is_comment: Int,
    var is_follow: Int,
    val is_paid: Int,
    val is_user_sign_up: Int,
    val my_sign_up_info: List<EltevanAttr>?,
    val number_of_people: Int,
    val organizer_name: String,
    val pay_no: String,
    val pay_amount: String,
    val requirement_content: String,
    val share_url: String,
    val sign_up_count: Int,
    val sign_up_end_time: String,
    val sign_up_end_timestamp: Long,
    val sign_up_phone: String,
    val sign_up_start_time: String,
    val sign_up_start_timestamp: Long,
    val user_id: Int,
    val vote_url: String
)
