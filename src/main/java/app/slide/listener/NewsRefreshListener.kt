/*
 * On pull-down, reloads the web view and, while the fragment is attached, restarts comments at
 * page 1 when is_comment is 1, otherwise ends the refresh.
 */
package app.slide.listener

import com.telnevel.yonglian.module.main.home.slide.SlideNewsDetailFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class NewsRefreshListener(private val fragment: SlideNewsDetailFragment) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // This reload runs before the context check, so it also happens when the fragment is
        // detached.
        fragment.binding.webView.reload()
        if (fragment.context != null) {
            if (fragment.binding.news!!.news_info.is_comment == 1) {
                fragment.page = 1
                fragment.loadComments()
            } else if (fragment.binding.srl.state == RefreshState.Refreshing)
                fragment.binding.srl.finishRefresh()
        }
    }
}
