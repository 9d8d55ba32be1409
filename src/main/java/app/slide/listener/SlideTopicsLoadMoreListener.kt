/*
 * On load-more, increments pageNumber before calling refreshTopics, so the fetch sees the new
 * value: page 1 moves to 2.
 */
package app.slide.listener

import com.telnevel.yonglian.module.main.home.slide.SlideTopicsFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

class SlideTopicsLoadMoreListener(private val fragment: SlideTopicsFragment) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.pageNumber++
        SlideTopicsFragment.refreshTopics(fragment)
    }
}
