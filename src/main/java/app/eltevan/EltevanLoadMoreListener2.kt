/*
 * Handles pull-up on the detail fragment. When the shown item has is_comment 1, it advances the
 * page and loads the next comments. Otherwise it ends the load-more animation at once, since there
 * is nothing to fetch.
 */
package app.eltevan

import com.telnevel.yonglian.module.main.eltevan.EltevanDetailFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

class EltevanLoadMoreListener2(private val fragment: EltevanDetailFragment) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Does nothing once the fragment has no context.
        if (fragment.context == null) return
        if (fragment.binding.doing!!.is_comment == 1) {
            fragment.page++
            fragment.loadComments()
        } else {
            val srl: SmartRefreshLayout = fragment.binding.refreshLayout
            if (srl.state == RefreshState.Loading) srl.finishLoadMore()
        }
    }
}
