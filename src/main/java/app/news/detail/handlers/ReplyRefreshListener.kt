/*
 * Reloads the replies of a NewsReplyFragment when the user pulls to refresh.
 */
package app.news.detail.handlers

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.module.main.home.news.NewsReplyFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class ReplyRefreshListener(private val fragment: NewsReplyFragment) : OnRefreshListener {

    override fun onRefresh(p0: RefreshLayout) {
        if (PatchProxy.proxy(arrayOf(p0), this, changeQuickRedirect, false, 2852, arrayOf<Class<*>>(RefreshLayout::class.java), Void.TYPE).isSupported) return
        // page is set to 1 on the fragment before it is passed to requestRepliesOf. This makes a
        // refresh start from the first page instead of whatever page the fragment was on.
        NewsReplyFragment.requestRepliesOf(fragment.apply { page=1 })

    }

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
