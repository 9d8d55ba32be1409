/*
 * Holds read-only user fields: avatar, creation time, mobile, nickname and id.
 */
package com.telnevel.yonglian.base

public data class RecommendUser(
    public val avatar: String,
    public val createtime:String,
    public val mobile:String,
    public val nickname:String,
    public val user_id:Int
)
