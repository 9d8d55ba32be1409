package app.review.adapter

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.module.main.other.RecommendGroupFragment
import j.o.a.b.a.i_2
import j.o.a.b.g.d

class RecommendGroupRefreshListener(private val fragment: RecommendGroupFragment) : d {

    override fun b(refreshLayout: i_2) {
        // An installed patch that supports this method replaces the refresh logic below.
        if (PatchProxy.proxy(arrayOf(refreshLayout), this, changeQuickRedirect, false, 4533, arrayOf(i_2::class.java), Void.TYPE).isSupported) {
            return
        }
        // Skip a detached fragment; otherwise reset to the first page and fetch again.
        if (fragment.context == null) return
        fragment.page = 1
        fragment.reload()
    }

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
