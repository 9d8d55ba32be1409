/*
 * Reloads the dynamic detail web view on pull-to-refresh. When the bound item allows comments, it
 * also restarts comment loading from page 1; otherwise it ends the refresh animation itself.
 */
package app.slide.listener

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.module.main.home.slide.SlideDynamicDetailFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class DynamicRefreshListener constructor(private val fragment: SlideDynamicDetailFragment) :
        OnRefreshListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (PatchProxy.proxy(arrayOf<Any?>(refreshLayout), this, changeQuickRedirect, false, 3277, arrayOf<Class<*>?>(RefreshLayout::class.java), Void.TYPE).isSupported) {
            return
        }
        fragment.binding.webView.reload()
        // Without a context or a bound graphic, only the web view reloads and the refresh
        // indicator is left as it is.
        if (fragment.context != null && fragment.binding.graphic != null) {
            if (fragment.binding.graphic!!.is_comment == 1) {
                // The page is reset before loadComments, so loading starts over at the first page;
                // this method does not finish the refresh on this branch.
                fragment.page = 1
                fragment.loadComments()
            } else {
                // finishRefresh is only called while the layout is still in the refreshing state.
                if (fragment.binding.srl.state == RefreshState.Refreshing) {
                    fragment.binding.srl.finishRefresh()
                }
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
