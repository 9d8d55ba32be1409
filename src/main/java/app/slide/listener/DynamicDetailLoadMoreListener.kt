/*
 * Handles the pull-up gesture on a dynamic detail page by fetching the next page of comments when
 * the post allows them. Otherwise it ends a running load-more so the footer does not stay in its
 * loading state. The page counter it advances is shared with the comment and reply callbacks,
 * which reset it to 1.
 */
package app.slide.listener

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.module.main.home.slide.SlideDynamicDetailFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

/**
 * 动态详情加载更多监听器
 */
class DynamicDetailLoadMoreListener(private val fragment: SlideDynamicDetailFragment) :
    OnLoadMoreListener {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(refreshLayout),
                this,
                changeQuickRedirect,
                false,
                3278,
                arrayOf<Class<*>>(RefreshLayout::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Returns without touching the refresh layout when the fragment is detached or before the
        // post has been bound.
        if (fragment.context == null || SlideDynamicDetailFragment.bindingOf(
                fragment
            ).graphic == null
        ) return
        val graphic = fragment.binding.graphic
        // Page is incremented before loadComments reads it. After the first page, for example,
        // page becomes 2 and the second page is requested.
        if (graphic!!.is_comment == 1) {
            fragment.page++
            SlideDynamicDetailFragment.loadComments(fragment)
        } else if (fragment.binding.srl.state == RefreshState.Loading) {
            fragment.binding.srl.finishLoadMore()
        }
    }
}
