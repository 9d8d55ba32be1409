/*
 * On pull-to-refresh, this resets paging, reloads the content of the selected tab and then
 * rebuilds the navigation list.
 */
package app.dynamic.click

import com.telnevel.yonglian.module.main.dynamic.DynamicFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class DynamicRefreshListener(private val fragment: DynamicFragment) : OnRefreshListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Paging starts at 1, and the load-more listener counts up from here.
        fragment.pageNumber = 1
        when (fragment.adapter0.selectedPosition) {
            0 -> fragment.loadRecommendPage()
            1 -> fragment.loadSquarePage()
        }
        // This runs whatever position is selected, including ones that load no page.
        fragment.refreshNavList()
    }
}
