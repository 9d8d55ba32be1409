/*
 * Handles load-more on the news detail screen. When comments are enabled (is_comment == 1), it
 * advances page and fetches that page. Otherwise it just stops the loading spinner.
 */
package app.news.detail.handlers

import com.telnevel.yonglian.module.main.home.news.NewsDetailFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

class NewsLoadMoreListener(private val fragment: NewsDetailFragment):OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (fragment.context == null) return
        // The !! throws if the news info has not been bound yet.
        if (fragment.binding.info!!.news_info.is_comment == 1) {
            fragment.page++
            fragment.loadComments()
        } else {
            if (fragment
                    .binding
                    .srl.state == RefreshState.Loading
            ) {
                fragment.binding.srl.finishLoadMore()
            }
        }
    }

}
