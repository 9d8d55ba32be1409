/*
 * Toggles the Mechanism homepage's middle menu between a collapsed view of its first five entries
 * and the full list. It clears and refills the menus list in place, so any holder of the same list
 * sees the change. It then notifies the fragment's adapter and switches the tvMore label. The full
 * list always comes from response.data, so the listener must be built with a response whose data
 * is a MechanismHomepage.
 */
package app.slide.listener

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.MechanismHomepage
import com.telnevel.yonglian.base.MechanismMenu
import com.telnevel.yonglian.module.main.home.slide.SlideOtherFragment

/**
 * 机构菜单点击监听器
 */
class MechanismMenuClickListener(
    private val holder: OtherHolder,
    private val menus: MutableList<MechanismMenu>,
    private val response: BaseJson<*>
) : View.OnClickListener {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onClick(v: View) {
        if (PatchProxy.proxy(
                arrayOf(v),
                this,
                changeQuickRedirect,
                false,
                3533,
                arrayOf<Class<*>>(View::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // More than five showing means expanded, so it collapses; otherwise it expands. With 8
        // entries in middle, 8 showing becomes 5 with "更多 ▼", and 5 showing becomes 8 with "收起 ▲".
        // With five or fewer entries, each click reloads the same entries.
        if (menus.size > 5) {
            menus.clear()
            // Indices 0..4 take exactly five entries, which this branch can read only because more
            // than five were showing.
            for (i in 0..4) {
                menus.add((response.data as MechanismHomepage).middle[i])
            }
            SlideOtherFragment.adapterOf(holder.fragment).notifyDataSetChanged()
            SlideOtherFragment.bindingOf(holder.fragment).tvMore.text = "更多 ▼"
        } else {
            menus.clear()
            menus.addAll((response.data as MechanismHomepage).middle)
            SlideOtherFragment.adapterOf(holder.fragment).notifyDataSetChanged()
            SlideOtherFragment.bindingOf(holder.fragment).tvMore.text = "收起 ▲"
        }
    }
}
