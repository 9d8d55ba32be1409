package app.review.adapter

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.module.main.other.RecommendGroupFragment
import j.o.a.b.a.i_2
import j.o.a.b.g.b

class RecommendGroupLoadMoreListener(private val fragment: RecommendGroupFragment) : b {

    override fun d(refreshLayout: i_2) {
        // An installed patch that supports this method replaces the load-more logic below.
        if (PatchProxy.proxy(arrayOf(refreshLayout), this, changeQuickRedirect, false, 4534, arrayOf(i_2::class.java), Void.TYPE).isSupported) {
            return
        }
        // Skip a detached fragment; otherwise advance one page, e.g. page 3 becomes 4, then fetch.
        if (fragment.context == null) return
        fragment.page++
        fragment.reload()
    }

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
