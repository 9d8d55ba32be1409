/*
 * Handles pull-to-refresh. It reloads the web view, then restarts comments from page 1 when
 * comments are enabled. Otherwise it stops the refresh spinner itself.
 */
package app.news.detail.handlers

import com.telnevel.yonglian.module.main.home.news.NewsDetailFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class NewsRefreshListener2(private val fragment: NewsDetailFragment):OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The reload comes before the context and info checks, so it runs even when those checks
        // return early.
        fragment.binding.mWebView.reload()
        if (fragment.context == null) return
        if (fragment.binding.info == null) return
        if (fragment.binding.info!!.news_info.is_comment == 1) {
            fragment.page = 1
            fragment.loadComments()
        } else {
            if (fragment
                    .binding
                    .srl.state == RefreshState.Refreshing
            ) {
                fragment.binding.srl.finishRefresh()
            }
        }
    }

}
