/*
 * Immutable school value whose equality, hashing and copy come from area id, id and name.
 */
package com.telnevel.yonglian.base

import com.meituan.robust.ChangeQuickRedirect

data class School (
            val area_id: Int,
            val id: Int,
            val name: String
            ){
            companion object{
                @JvmField
                var changeQuickRedirect: ChangeQuickRedirect ?= null;
            }
            }
