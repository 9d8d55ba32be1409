/*
 * Immutable value holder pairing a list of Reporter entries with descriptive strings and integer
 * flags.
 */
package com.telnevel.yonglian.base

data class ReporterType(
    val app_view: String,
    val gather_desc: String,
    val gather_name: String,
    val id: Int,
    val is_need_header: Int,
    val is_need_login: Int,
    val jump_type: Int,
    val reporter_gather_relation_list: List<Reporter>,
    val subject_image: String
)
