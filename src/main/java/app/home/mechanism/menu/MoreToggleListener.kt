/*
 * Switches the shared menu list between the first five middle entries and all of them. Each tap
 * refreshes the menu adapter and changes the label text.
 */
package app.home.mechanism.menu

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.MechanismHomepage
import com.telnevel.yonglian.module.main.my.homepage.OtherFragment

class MoreToggleListener(val menuObserver: MenuObserver, val menus: MutableList<Any>, val response: BaseJson) : View.OnClickListener {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onClick(view: View) {
        if (PatchProxy.proxy(arrayOf(view), this, changeQuickRedirect, false, 4253, arrayOf(View::class.java), Void.TYPE).isSupported) {
            return
        }
        // More than five entries means the full list is showing; five or fewer is treated as
        // trimmed.
        val isCollapsed = menus.size > 5
        if (isCollapsed) {
            menus.clear()
            // Trace with eight entries: size 8 is over 5, so the list is cut to indices 0 to 4 and
            // the label reads 更多. The next tap sees 5, refills all eight and shows 收起.
            for (i in 0..4) {
                menus.add((response.data as MechanismHomepage).middle[i])
            }
            // The list is changed in place, so only notifyDataSetChanged is called, not setData.
            OtherFragment.menuAdapterOf(menuObserver.fragment).notifyDataSetChanged()
            OtherFragment.bindingOf(menuObserver.fragment).tvMore.setText("更多 ▼")
        } else {
            menus.clear()
            for (entity in (response.data as MechanismHomepage).middle) {
                menus.add(entity)
            }
            OtherFragment.menuAdapterOf(menuObserver.fragment).notifyDataSetChanged()
            OtherFragment.bindingOf(menuObserver.fragment).tvMore.setText("收起 ▲")
        }
    }
}
