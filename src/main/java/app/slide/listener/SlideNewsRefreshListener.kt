package app.slide.listener

import com.telnevel.yonglian.module.main.home.slide.SlideNewsFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * Reloads page 1, returns the pager to its first item, and reloads the banners.
 */
class SlideNewsRefreshListener(private val fragment: SlideNewsFragment) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.page = 1
        SlideNewsFragment.reloadNews(fragment)
        // Only moves the pager when it is not already on item 0.
        if (SlideNewsFragment.bindingOf(fragment).vpNews.currentItem > 0) {
            SlideNewsFragment.bindingOf(fragment).vpNews.setCurrentItem(0)
        }
        fragment.loadBanners()
    }
}
