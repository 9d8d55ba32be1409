package app.date.list

import com.telnevel.yonglian.module.main.home.date.DateGroupFragment
import j.o.a.b.a.i_2
import j.o.a.b.g.b

/**
 * 分组加载更多
 */
class GroupLoadMoreListener(private val fragment: DateGroupFragment) : b {
    /**
     * Load more data.
     *
     * @param refreshLayout the refresh layout.
     */
    override fun d(refreshLayout: i_2) {
        // The page is advanced before loading, so each load requests the next page.
        fragment.page++
        fragment.reloadData()
    }
}
