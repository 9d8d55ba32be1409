/*
 * Handles load-more on SlideNewsFragment's refresh layout by moving the fragment's page counter
 * forward by one and asking it to load news.
 */
package app.slide.listener

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.module.main.home.slide.SlideNewsFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

class NewsLoadMoreListener2 constructor(private  val fragment: SlideNewsFragment) :
        OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (PatchProxy.proxy(arrayOf<Any?>(refreshLayout), this, changeQuickRedirect, false, 3426, arrayOf<Class<*>?>(RefreshLayout::class.java), Void.TYPE).isSupported) {
            return
        }
        // The counter is raised before loadNews is called, so page already holds the next value (3
        // after 2) when loading starts.
        fragment.page++
        fragment.loadNews()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
