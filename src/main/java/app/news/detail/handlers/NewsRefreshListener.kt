/*
 * On load-more, increments the fragment's page counter first, so page 1 becomes 2, and then calls
 * NewsReplyFragment.requestRepliesOf.
 */
package app.news.detail.handlers

import com.telnevel.yonglian.module.main.home.news.NewsReplyFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

class NewsRefreshListener(
    private val fragment: NewsReplyFragment
) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.page++
        NewsReplyFragment.requestRepliesOf(fragment)
    }

}
