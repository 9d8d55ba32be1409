package app.date.list

import com.telnevel.yonglian.module.main.home.date.DateGroupFragment
import j.o.a.b.a.i_2
import j.o.a.b.g.d

/**
 * 分组刷新监听
 */
class GroupRefreshListener(private val fragment: DateGroupFragment) : d {
    /**
     * Refresh data.
     *
     * @param refreshLayout the refresh layout.
     */
    override fun b(refreshLayout: i_2) {
        // A refresh starts again from the first page.
        fragment.page = 1
        fragment.reloadData()
    }
}
