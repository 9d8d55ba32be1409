/*
 * Pull-to-refresh on the statistics screen resets page to 1 and reloads the current tab.
 */
package app.home.newspaper.little.callback

import com.telnevel.yonglian.module.main.home.newspaper.little.LittleStatisticsFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class StatisticsRefreshListener(private val fragment: LittleStatisticsFragment) : OnRefreshListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.page = 1
        // Any tabIndex other than 0 is treated as the second tab.
        if (fragment.tabIndex == 0) {
            fragment.loadTabZero()
        } else {
            fragment.loadTabOne()
        }
    }
}
