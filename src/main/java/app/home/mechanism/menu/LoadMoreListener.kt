/*
 * Moves the OtherFragment to its next page and reloads the content of the selected tab, choosing
 * the loader by that tab's type.
 */
package app.home.mechanism.menu

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.module.main.my.homepage.OtherFragment

class LoadMoreListener(val fragment: OtherFragment) : j.o.a.b.g.b {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun d(refreshLayout: j.o.a.b.a.i_2) {
        if (PatchProxy.proxy(arrayOf(refreshLayout), this, changeQuickRedirect, false, 4255, arrayOf(j.o.a.b.a.i_2::class.java), Void.TYPE).isSupported) {
            return
        }
        // The page is raised before any check, so it grows even when no load follows.
        fragment.page++
        if (fragment.tagTables.size > OtherFragment.otherTypeAdapterOf(fragment).currentIndex) {
            val type = fragment.tagTables[OtherFragment.otherTypeAdapterOf(fragment).currentIndex].type
            // Types other than 0, 1, 2 and 9 load nothing.
            when (type) {
                0 -> OtherFragment.dispatchLoadDynamics(fragment)
                1 -> OtherFragment.dispatchLoadEltevan(fragment)
                2 -> OtherFragment.dispatchLoadFlow(fragment)
                9 -> OtherFragment.flowAdapterOf(fragment)
            }
        }
    }
}
