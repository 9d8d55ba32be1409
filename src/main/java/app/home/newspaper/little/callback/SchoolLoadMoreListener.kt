/*
 * Moves the school fragment to its next page and loads it; the list callback steps page back if
 * that page is empty or fails.
 */
package app.home.newspaper.little.callback

import com.telnevel.yonglian.module.main.home.newspaper.little.LittleSchoolFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

class SchoolLoadMoreListener(private val fragment: LittleSchoolFragment) : OnLoadMoreListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.page++
        fragment.loadSchools()
    }
}
