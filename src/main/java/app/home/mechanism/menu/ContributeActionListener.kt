/*
 * Routes a menu tap for a SlideOtherFragment. Any item except contribute_statistics opens posting
 * through toPost. For contribute_statistics, it posts goto_littleStatistics on RxBus when the
 * MenuAdapter's redirectYoungNews flag is set, and shows a toast otherwise.
 */
package app.home.mechanism.menu

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.module.main.home.slide.SlideOtherFragment
import com.telnevel.yonglian.module.main.my.homepage.MenuAdapter
import app.rxbus.RxBus

class ContributeActionListener(val fragment: SlideOtherFragment, val config: MenuAdapter) : MenuAdapter.MenuClickCallback {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onItemSelected(appView: String) {
        if (PatchProxy.proxy(arrayOf(appView), this, changeQuickRedirect, false, 4256, arrayOf(String::class.java), Void.TYPE).isSupported) {
            return
        }
        if (appView != "contribute_statistics") {
            fragment.toPost()
        } else if (config.redirectYoungNews) {
            RxBus.getInstance().post("goto_littleStatistics")
        } else {
            // No toast appears if the fragment has no context.
            fragment.context?.let {
                fragment.toast(it, "小记者才能查看哦")
            }
        }
    }
}
