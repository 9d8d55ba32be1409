/*
 * Loads the next page of users into RecommendGroupFragment when the refresh layout reports a
 * load-more gesture. The page counter belongs to the fragment and is shared with
 * RecommendGroupRefreshListener, which resets it.
 */
package app.review.adapter

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.module.main.other.RecommendGroupFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

class RecommendGroupLoadMoreListener(private val fragment: RecommendGroupFragment) : OnLoadMoreListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (PatchProxy.proxy(arrayOf(refreshLayout), this, changeQuickRedirect, false, 4534, arrayOf(RefreshLayout::class.java), Void.TYPE).isSupported) {
            return
        }
        // A detached fragment is skipped, and its page counter stays unchanged.
        if (fragment.context == null) return
        // The increment comes before loadUsers, so a fragment on page 2 asks for page 3.
        fragment.page++
        fragment.loadUsers()
    }

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
