/*
 * On load-more, advances the fragment's page before reloading, so the reload reads the next page
 * number: page 2 becomes 3.
 */
package app.slide.listener

import com.telnevel.yonglian.module.main.home.slide.SlideTopicFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

class SlideTopicLoadMoreListener(private val fragment: SlideTopicFragment) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.page++
        SlideTopicFragment.reloadData(fragment)
    }
}
