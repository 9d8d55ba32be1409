/*
 * Holds one user search hit: ids, counts, avatar, nickname, introduction and an integer follow
 * flag.
 */
package com.telnevel.yonglian.base

import com.meituan.robust.ChangeQuickRedirect

data class SearchUser (
            val activity_count: Int,
            val avatar: String,
            val ce_type: Int,
            val fans_count: Int,
            val introduction: String,
            var is_followed: Int,
            val nickname: String,
            val user_id: Int
            ){
            companion object{
                @JvmField
                var changeQuickRedirect: ChangeQuickRedirect ?= null;
            }
            }
