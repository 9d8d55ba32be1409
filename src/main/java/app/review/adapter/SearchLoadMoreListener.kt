/*
 * Fetches the next page of search results on load-more; page is raised before search reads it.
 */
package app.review.adapter

import com.telnevel.yonglian.module.main.other.SearchFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

class SearchLoadMoreListener(private val fragment: SearchFragment)
    : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.page++
        fragment.search()
    }
}
