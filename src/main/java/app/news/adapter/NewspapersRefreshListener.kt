/*
 * Connects the newspaper list's pull-to-refresh gesture to a reload in NewspapersFragment.
 */
package app.news.adapter

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.module.main.home.newspaper.NewspapersFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class NewspapersRefreshListener(private val fragment: NewspapersFragment) : OnRefreshListener {

    override fun onRefresh(p0: RefreshLayout) {
        if (PatchProxy.proxy(arrayOf(p0), this, changeQuickRedirect, false, 2894, arrayOf<Class<*>>(RefreshLayout::class.java), Void.TYPE).isSupported) return
        // Every pull calls loadNewspapers again. The RefreshLayout passed in is not used here.
        fragment.loadNewspapers() }

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
