/*
 * Immutable score entry pairing an integer score with createtime and type, both held as strings.
 */
package com.telnevel.yonglian.base

import com.meituan.robust.ChangeQuickRedirect

data class ScoreRecord (
            val createtime: String,
            val score: Int,
            val type: String
            ){
            companion object{
                @JvmField
                var changeQuickRedirect: ChangeQuickRedirect ?= null;
            }
            }
