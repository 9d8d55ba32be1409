/*
 * Groups user and article_post results as two lists; equality compares both lists element by
 * element.
 */
package com.telnevel.yonglian.base

import com.meituan.robust.ChangeQuickRedirect

data class SearchResult (
            val user: List<SearchUser>,
            val article_post: List<Graphic>
            ){
            companion object{
                @JvmField
                var changeQuickRedirect: ChangeQuickRedirect ?= null;
            }
            }
