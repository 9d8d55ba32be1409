/*
 * On pull-to-refresh, sets pageNumber back to 1 before calling refreshTopics, the same call that
 * load-more makes after incrementing.
 */
package app.slide.listener

import com.telnevel.yonglian.module.main.home.slide.SlideTopicsFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class SlideTopicsRefreshListener(private val fragment: SlideTopicsFragment) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.pageNumber = 1
        SlideTopicsFragment.refreshTopics(fragment)
    }
}
