/*
 * Handles pull-to-refresh on the activity detail page. It reloads the web view and refreshes the
 * activity through the fragment, then reloads comments from page 1 if they are enabled. Otherwise
 * it finishes a refresh animation that is still running.
 */
package app.slide.listener

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.module.main.home.slide.SlideEltevanDetailFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * 活动详情刷新监听器
 */
class EltevanRefreshListener(private val fragment: SlideEltevanDetailFragment) : OnRefreshListener {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (PatchProxy.proxy(
                arrayOf(refreshLayout),
                this,
                changeQuickRedirect,
                false,
                3201,
                arrayOf<Class<*>>(RefreshLayout::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // These two steps run before the context check, so they happen even when the fragment is
        // detached.
        fragment.binding.webView.reload()
        SlideEltevanDetailFragment.refresh(fragment)
        if (fragment.context == null) return
        val eltevan = fragment.binding.eltevan
        // eltevan must already be bound when the user pulls; the !! throws if it is null. An
        // is_comment of 1 takes the comment path.
        if (eltevan!!.is_comment == 1) {
            // Resetting to 1 makes loadComments start from the first page.
            fragment.page = 1
            SlideEltevanDetailFragment.loadComments(fragment)
        } else if (fragment.binding.srl.state == RefreshState.Refreshing) {
            fragment.binding.srl.finishRefresh()
        }
    }
}
