/*
 * Pull-to-refresh for search: resets to page 1 and runs the search again, so results start from
 * the first page.
 */
package app.review.adapter

import com.telnevel.yonglian.module.main.other.SearchFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class SearchRefreshListener(private val fragment: SearchFragment)
    : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.page = 1
        fragment.search()
    }
}
