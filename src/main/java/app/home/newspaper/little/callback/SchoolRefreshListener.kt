/*
 * Pull-to-refresh on the school list resets page to 1 before reloading, so the list callback
 * replaces the list rather than adding to it.
 */
package app.home.newspaper.little.callback

import com.telnevel.yonglian.module.main.home.newspaper.little.LittleSchoolFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class SchoolRefreshListener(private val fragment: LittleSchoolFragment) : OnRefreshListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.page = 1
        fragment.loadSchools()
    }
}
