/*
 * Handles pull-up on the news detail screen: when comments are enabled it advances the page and
 * loads more, otherwise it ends an active load-more.
 */
package app.slide.listener

import com.telnevel.yonglian.module.main.home.slide.SlideNewsDetailFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

class NewsLoadMoreListener(private val fragment: SlideNewsDetailFragment) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (fragment.context != null) {
            // A news item must be bound here, or the !! throws.
            if (fragment.binding.news!!.news_info.is_comment == 1) {
                fragment.page++
                fragment.loadComments()
            } else if (fragment.binding.srl.state == RefreshState.Loading)
                fragment.binding.srl.finishLoadMore()
        }
    }
}
