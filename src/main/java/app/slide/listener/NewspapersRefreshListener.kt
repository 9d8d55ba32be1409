/*
 * Forwards pull-to-refresh on the newspapers list to the fragment's loadNewspapers. An installed
 * patch gets the first chance to handle the call. The refresh layout passed in is used only for
 * the patch check and is not finished here.
 */
package app.slide.listener

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.module.main.home.slide.SlideNewspapersFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * 报纸列表刷新监听器
 */
class NewspapersRefreshListener(private val fragment: SlideNewspapersFragment) :
    OnRefreshListener {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // When a patch reports isSupported, loadNewspapers is not called at all.
        if (PatchProxy.proxy(
                arrayOf(refreshLayout),
                this,
                changeQuickRedirect,
                false,
                3455,
                arrayOf<Class<*>>(RefreshLayout::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        fragment.loadNewspapers()
    }
}
