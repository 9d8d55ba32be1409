/*
 * Handles pull-to-refresh by sending the fragment back to page 1 and reloading it.
 */
package app.home.topic.listener

import com.telnevel.yonglian.module.main.home.topic.TopicFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class TopicRefreshListener(private val fragment: TopicFragment) : OnRefreshListener{

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to 1 undoes the page increments made by load-more.
        fragment.page = 1
        TopicFragment.reloadPage(fragment)
    }

}
