/*
 * Moves the group list to its next page and reloads when the refresh layout asks for more.
 */
package app.date.list

import com.telnevel.yonglian.module.main.home.date.DateGroupFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

/**
 * 分组加载更多
 */
class GroupLoadMoreListener(private val fragment: DateGroupFragment) : OnLoadMoreListener {
    /**
     * Load more data.
     *
     * @param refreshLayout the refresh layout.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // loadData takes no page argument, so the page field is raised first.
        fragment.page++
        fragment.loadData()
    }
}
