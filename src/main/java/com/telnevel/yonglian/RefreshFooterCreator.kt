/*
 * Supplies the default pull-up footer for every SmartRefreshLayout and is registered once from
 * YLApp's companion init. createRefreshFooter only delegates to createFooter, which returns the
 * concrete ClassicsFooter with the main background color.
 */
package com.telnevel.yonglian

import android.content.Context
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter

object RefreshFooterCreator : DefaultRefreshFooterCreator {
    override fun createRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter {
        val footer = createFooter(context, layout)
        return footer
    }

    fun createFooter(context: Context, layout: RefreshLayout): ClassicsFooter {
        val footer = ClassicsFooter(context)
        footer.setBackgroundResource(R.color.mainBg)
        return footer
    }
}
