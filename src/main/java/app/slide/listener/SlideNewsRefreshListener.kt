/*
 * On pull-to-refresh, restarts news from page 1, moves the news pager back to its first item and
 * reloads the banners.
 */
package app.slide.listener

import com.telnevel.yonglian.module.main.home.slide.SlideNewsFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class SlideNewsRefreshListener(private val fragment: SlideNewsFragment) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.page = 1
        fragment.loadNews()
        // The check skips setCurrentItem when the pager is already on item 0.
        if (fragment.binding.vpNews.currentItem > 0) {
            fragment.binding.vpNews.setCurrentItem(0)
        }
        fragment.loadBanners()
    }
}
