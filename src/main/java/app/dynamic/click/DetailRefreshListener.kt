/*
 * Pull-to-refresh handler for the detail screen. It reloads the web view, then, when the post
 * allows comments, restarts comment paging at page 1. Otherwise it just stops the refresh spinner.
 */
package app.dynamic.click

import com.telnevel.yonglian.module.main.dynamic.DynamicDetailFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class DetailRefreshListener(private val fragment: DynamicDetailFragment) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // This runs before the guard, so the web view reloads even when the fragment has no
        // context or the post is not loaded yet.
        fragment.binding.wv.reload()
        if (fragment.context == null || fragment.binding.graphic == null) {
            return
        }
        if (fragment.binding.graphic!!.is_comment == 1) {
            fragment.page = 1
            fragment.requestComments()
        } else {
            if (fragment.binding.srl.state == RefreshState.Refreshing) {
                fragment.binding.srl.finishRefresh()
            }
        }
    }
}
