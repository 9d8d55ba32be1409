/*
 * Restarts the OtherFragment's content from page one. It reloads the selected tab by its type and
 * returns the banner pager to its first page. It then requests the banners again for whichever
 * user is shown.
 */
package app.home.mechanism.menu

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.module.main.my.homepage.OtherFragment
import app.common.AppConfig

class RefreshListener(val fragment: OtherFragment) : j.o.a.b.g.d {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun b(refreshLayout: j.o.a.b.a.i_2) {
        if (PatchProxy.proxy(arrayOf(refreshLayout), this, changeQuickRedirect, false, 4254, arrayOf(j.o.a.b.a.i_2::class.java), Void.TYPE).isSupported) {
            return
        }
        // The page is set to 1 here, while the paging listener increments it.
        fragment.page = 1
        // Uses the same type dispatch as the paging listener. An out-of-range index skips only the
        // tab reload, not the banner steps.
        if (fragment.tagTables.size > OtherFragment.otherTypeAdapterOf(fragment).currentIndex) {
            val type = fragment.tagTables[OtherFragment.otherTypeAdapterOf(fragment).currentIndex].type
            when (type) {
                0 -> OtherFragment.dispatchLoadDynamics(fragment)
                1 -> OtherFragment.dispatchLoadEltevan(fragment)
                2 -> OtherFragment.dispatchLoadFlow(fragment)
                9 -> OtherFragment.flowAdapterOf(fragment)
            }
        }
        // Only moves the pager when it is not already at page 0.
        if (OtherFragment.bindingOf(fragment).vpAD.currentItem > 0) {
            OtherFragment.bindingOf(fragment).vpAD.setCurrentItem(0)
        }
        // The user's own profile uses AppConfig.userId; otherwise fragment.userId must be set, or
        // !! throws.
        val userId = if (OtherFragment.bindingOf(fragment).isSelf) AppConfig.userId else fragment.userId!!
        // This check guards the banner request; if it reports supported, loadBanners is not called
        // here.
        if (!PatchProxy.proxy(arrayOf<Any>(fragment, Integer(userId)), null, OtherFragment.changeQuickRedirect, true, 4215, arrayOf<Class<*>>(OtherFragment::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            fragment.loadBanners(userId)
        }
    }
}
