package app.review.adapter

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.module.main.other.ReplyFragment
import j.o.a.b.a.i_2
import j.o.a.b.g.b

class ReplyLoadMoreListener(private val fragment: ReplyFragment) : b {

    override fun d(refreshLayout: i_2) {
        // An installed patch that supports this method replaces the load-more logic below.
        if (PatchProxy.proxy(arrayOf(refreshLayout), this, changeQuickRedirect, false, 4576, arrayOf(i_2::class.java), Void.TYPE).isSupported) {
            return
        }
        // The page grows by one on every call, even when the previous load returned nothing.
        fragment.page++
        fragment.reload()
    }

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
