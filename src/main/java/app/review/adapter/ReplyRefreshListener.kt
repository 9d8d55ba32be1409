/*
 * Reloads ReplyFragment's replies from the start on pull-to-refresh by setting its page to 1.
 * ReplyJsonCallback does the same reset after a code-1 response.
 */
package app.review.adapter

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.module.main.other.ReplyFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class ReplyRefreshListener(private val fragment: ReplyFragment) : OnRefreshListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (PatchProxy.proxy(arrayOf(refreshLayout), this, changeQuickRedirect, false, 4575, arrayOf(RefreshLayout::class.java), Void.TYPE).isSupported) {
            return
        }
        // Any page reached by load-more, such as 4, returns to 1 before loadReplies runs.
        fragment.page = 1
        fragment.loadReplies()
    }

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
