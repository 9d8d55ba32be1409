/*
 * Requests the next page of ReplyFragment's replies on a load-more gesture by incrementing the
 * fragment's page counter. ReplyRefreshListener and ReplyJsonCallback both reset that counter to
 * 1.
 */
package app.review.adapter

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.module.main.other.ReplyFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

class ReplyLoadMoreListener(private val fragment: ReplyFragment) : OnLoadMoreListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (PatchProxy.proxy(arrayOf(refreshLayout), this, changeQuickRedirect, false, 4576, arrayOf(RefreshLayout::class.java), Void.TYPE).isSupported) {
            return
        }
        // The counter rises before loadReplies is called, so a fragment on page 1 asks for page 2.
        fragment.page++
        fragment.loadReplies()
    }

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
