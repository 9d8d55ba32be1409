/*
 * Fills the OtherFragment's menu from a MechanismHomepage reply. When the middle list holds more
 * than five entries, it shows only the first five and turns on the more label. It also hands the
 * same list to MoreToggleListener so later taps can refill it. Otherwise every entry is shown and
 * the label is hidden. Failed replies only show the server message.
 */
package app.home.mechanism.menu

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.MechanismHomepage
import com.telnevel.yonglian.module.main.my.homepage.OtherFragment
import app.net.BaseObserver
import java.util.ArrayList

class MenuObserver(val fragment: OtherFragment) : BaseObserver() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onNext(response: Any) {
        if (PatchProxy.proxy(arrayOf(response), this, changeQuickRedirect, false, 4252, arrayOf(Any::class.java), Void.TYPE).isSupported) {
            return
        }
        val data = response as BaseJson
        if (!PatchProxy.proxy(arrayOf(data), this, changeQuickRedirect, false, 4251, arrayOf(BaseJson::class.java), Void.TYPE).isSupported && fragment.context != null) {
            if (data.code == 1 && data.data != null) {
                val menus = ArrayList<Any>()
                // With eight entries, showMore is set and indices 0 to 4 are copied; exactly five
                // entries take the else branch.
                if ((data.data as MechanismHomepage).middle.size > 5) {
                    OtherFragment.bindingOf(fragment).setShowMore(true)
                    var i = 0
                    while (i <= 4) {
                        menus.add((data.data as MechanismHomepage).middle[i])
                        i++
                    }
                    // The listener gets this same menus instance, which is also passed to setData,
                    // plus the full reply for later refills.
                    OtherFragment.bindingOf(fragment).tvMore.setOnClickListener(MoreToggleListener(this, menus, data))
                } else {
                    for (entity in (data.data as MechanismHomepage).middle) {
                        menus.add(entity)
                    }
                    OtherFragment.bindingOf(fragment).setShowMore(false)
                }
                OtherFragment.menuAdapterOf(fragment).setData(menus)
            } else {
                // Reached when the code is not 1 or data is null.
                fragment.context?.let {
                    fragment.toast(it, data.msg)
                }
            }
        }
    }
}
