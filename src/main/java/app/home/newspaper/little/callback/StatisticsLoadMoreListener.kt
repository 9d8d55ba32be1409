/*
 * Loads the next statistics page for the tab the fragment currently reports in tabIndex.
 */
package app.home.newspaper.little.callback

import com.telnevel.yonglian.module.main.home.newspaper.little.LittleStatisticsFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

class StatisticsLoadMoreListener(private val fragment: LittleStatisticsFragment) : OnLoadMoreListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.page++
        if (fragment.tabIndex == 0) {
            fragment.loadTabZero()
        } else {
            fragment.loadTabOne()
        }
    }
}
