/*
 * Handles pull-up load-more by advancing the page counter before fetching, so the list request
 * asks for the next page.
 */
package app.news.detail.handlers

import com.telnevel.yonglian.module.main.home.news.NewsFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

class NewsLoadMoreListener2(private val fragment: NewsFragment) : OnLoadMoreListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.page++
        fragment.loadNewsList()
    }
}
