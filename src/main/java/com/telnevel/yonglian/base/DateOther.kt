/*
 * Holds a read-only summary of another user: name, age, images, job and fan count.
 */
package com.telnevel.yonglian.base

data class DateOther(
    val age: String,
    val avatar: String,
    val constellation: String,
    val cover_image: String,
    val fans_count: Int,
    val job: String,
    val real_name: String,
    val user_id: Int,
    val user_number: String
)
