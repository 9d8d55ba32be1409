/*
 * Restarts the group list from its first page on pull to refresh.
 */
package app.date.list

import com.telnevel.yonglian.module.main.home.date.DateGroupFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * 分组刷新监听
 */
class GroupRefreshListener(private val fragment: DateGroupFragment) : OnRefreshListener {
    /**
     * Refresh data.
     *
     * @param refreshLayout the refresh layout.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to 1 drops pages gained by load more, so page 4 goes back to 1 before loadData
        // runs.
        fragment.page = 1
        fragment.loadData()
    }
}
