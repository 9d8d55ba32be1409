/*
 * Immutable search category pairing a name with an integer type; equality compares both.
 */
package com.telnevel.yonglian.base

import com.meituan.robust.ChangeQuickRedirect

data class SearchCategory(
        val name :String,
        val type:Int
){
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect ?= null;
    }
}
