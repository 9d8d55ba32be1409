/*
 * Load-more handler for the detail screen. When the loaded post has is_comment equal to 1, it asks
 * for the next comment page. Otherwise it only stops the load-more spinner.
 */
package app.dynamic.click

import com.telnevel.yonglian.module.main.dynamic.DynamicDetailFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

class DetailLoadMoreListener(private val fragment: DynamicDetailFragment) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (fragment.context == null || fragment.binding.graphic == null) {
            return
        }
        if (fragment.binding.graphic!!.is_comment == 1) {
            // Page is raised before the request. CommentListObserver lowers it again if that page
            // fails or comes back empty.
            fragment.page++
            fragment.requestComments()
        } else {
            if (fragment.binding.srl.state == RefreshState.Loading) {
                fragment.binding.srl.finishLoadMore()
            }
        }
    }
}
