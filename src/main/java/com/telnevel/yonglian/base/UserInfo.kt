package com.telnevel.yonglian.base

/**
 * 用户信息
 */
data class UserInfo(
    // 用户头像
    val avatar: String,

    // 是否关注该用户
    var is_follow: Int,

    // 用户名称
    val name: String,

    // 用户编号
    val user_id: Int
)
