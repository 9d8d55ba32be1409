/*
 * Plain data for one user's profile: counts, nickname, avatar and a follow flag.
 */
package com.telnevel.yonglian.base

/**
 * Only is_followed is a var, so the follow state can change in place.
 */
data class Mechanism(
    val activity_count: Int,
    val avatar: String,
    val introduction: String,
    var is_followed: Int,
    val member_count: Int,
    val fans_count: Int,
    val nickname: String,
    val user_id: Int
)
