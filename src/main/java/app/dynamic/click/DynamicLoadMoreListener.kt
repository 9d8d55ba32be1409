/*
 * When the list is pulled up to load more, this advances the fragment's page counter and loads the
 * next page for the tab selected in adapter0.
 */
package app.dynamic.click

import com.telnevel.yonglian.module.main.dynamic.DynamicFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

class DynamicLoadMoreListener(private val fragment: DynamicFragment) : OnLoadMoreListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The counter is raised before loading, so the load methods see the new page; any position
        // other than 0 or 1 raises it but loads nothing.
        fragment.pageNumber++
        when (fragment.adapter0.selectedPosition) {
            0 -> fragment.loadRecommendPage()
            1 -> fragment.loadSquarePage()
        }
    }
}
