/*
 * Makes a pull-to-refresh gesture reload the reporter list through the fragment's loadReporters,
 * leaving the refresh work to that method.
 */
package app.reporter

import com.telnevel.yonglian.module.main.home.newspaper.reporter.ReporterFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class RefreshListener(private val fragment: ReporterFragment): OnRefreshListener{

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.loadReporters()
    }
}
