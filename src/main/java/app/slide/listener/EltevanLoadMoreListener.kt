/*
 * Drives paging for the detail fragment's comment list. A load-more gesture fetches the next page
 * only when comments are enabled; otherwise it just ends the loading state.
 */
package app.slide.listener

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

import com.scwang.smartrefresh.layout.api.RefreshLayout

import com.scwang.smartrefresh.layout.constant.RefreshState

import com.telnevel.yonglian.module.main.home.slide.SlideEltevanDetailFragment

class EltevanLoadMoreListener(val fragment : SlideEltevanDetailFragment) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        val context = fragment.context
        if (context != null) {
            val eltevan = fragment.binding.eltevan
            // Only when is_comment is 1 does the page advance; the !! throws if the binding holds
            // no eltevan yet.
            if (eltevan!!.is_comment == 1) {
                fragment.page++
                SlideEltevanDetailFragment.loadComments(fragment)
            } else {
                // With nothing to fetch, the layout would stay in its Loading state, so it is
                // finished here.
                if (fragment.binding.srl.state == RefreshState.Loading) {
                    fragment.binding.srl.finishLoadMore()
                }
            }
        }
    }

}
