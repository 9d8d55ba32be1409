/*
 * Passes each pull-down refresh to the reporter fragment's loadReporter and does not use the
 * RefreshLayout argument.
 */
package app.slide.listener

import com.telnevel.yonglian.module.main.home.slide.SlideReporterFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class ReporterRefreshListener(private val fragment: SlideReporterFragment) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.loadReporter()
    }
}
