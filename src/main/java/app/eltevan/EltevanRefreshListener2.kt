/*
 * Handles pull-down on the detail fragment by reloading the web view and the detail. It then
 * restarts comments from page 1 when is_comment is 1, or ends the refresh animation when it is
 * not.
 */
package app.eltevan

import com.telnevel.yonglian.module.main.eltevan.EltevanDetailFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class EltevanRefreshListener2(private val fragment: EltevanDetailFragment) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.binding.webView.reload()
        fragment.loadDetail()
        // The web view and detail reloads above run even when the fragment has no context; only
        // the comment step is skipped.
        if (fragment.context == null) return
        if (fragment.binding.doing!!.is_comment == 1) {
            fragment.page = 1
            fragment.loadComments()
        } else {
            val srl: SmartRefreshLayout = fragment.binding.refreshLayout
            if (srl.state == RefreshState.Refreshing) srl.finishRefresh()
        }
    }
}
