package app.review.adapter

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.module.main.other.ReplyFragment
import j.o.a.b.a.i_2
import j.o.a.b.g.d

class ReplyRefreshListener(private val fragment: ReplyFragment) : d {

    override fun b(refreshLayout: i_2) {
        // An installed patch that supports this method replaces the refresh logic below.
        if (PatchProxy.proxy(arrayOf(refreshLayout), this, changeQuickRedirect, false, 4575, arrayOf(i_2::class.java), Void.TYPE).isSupported) {
            return
        }
        // Unlike the recommend-group listener, there is no detached-fragment check here before
        // reloading.
        fragment.page = 1
        fragment.reload()
    }

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
