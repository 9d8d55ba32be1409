/*
 * Restarts RecommendGroupFragment's paging on pull-to-refresh by setting its page back to 1 and
 * loading users again. This undoes any increments made by RecommendGroupLoadMoreListener.
 */
package app.review.adapter

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.module.main.other.RecommendGroupFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class RecommendGroupRefreshListener(private val fragment: RecommendGroupFragment) : OnRefreshListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (PatchProxy.proxy(arrayOf(refreshLayout), this, changeQuickRedirect, false, 4533, arrayOf(RefreshLayout::class.java), Void.TYPE).isSupported) {
            return
        }
        // Without a context no reset or load happens.
        if (fragment.context == null) return
        // Any page reached by load-more, such as 5, drops back to 1 before the reload.
        fragment.page = 1
        fragment.loadUsers()
    }

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
