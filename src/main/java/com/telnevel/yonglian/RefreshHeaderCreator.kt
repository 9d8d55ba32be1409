/*
 * Supplies the default pull-to-refresh header for every SmartRefreshLayout and is registered once
 * from YLApp's companion init. createRefreshHeader delegates to createHeader, which returns a
 * ClassicsHeader with the main background color and no last-refreshed time line.
 */
package com.telnevel.yonglian

import android.content.Context
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader

object RefreshHeaderCreator : DefaultRefreshHeaderCreator {
    override fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader {
        val header = createHeader(context, layout)
        return header
    }

    fun createHeader(context: Context, layout: RefreshLayout): ClassicsHeader {
        val header = ClassicsHeader(context)
        header.setEnableLastTime(false)
        header.setBackgroundResource(R.color.mainBg)
        return header
    }
}
