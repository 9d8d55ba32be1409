/*
 * Holds a recommended user's details, text and images; only is_followed can change after
 * construction, and image_list defaults to empty.
 */
package com.telnevel.yonglian.base

public data class Recommend(
    public val avatar: String,
    public val createtime: String,
    public val desc: String,
    public val fans_count: Int,
    public val image_list: List<String> = ArrayList(),
    public var is_followed: Int,
    public val nickname: String,
    public val user_id: Int
)
