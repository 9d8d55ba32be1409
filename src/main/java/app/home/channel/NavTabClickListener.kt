/*
 * Handles a tab tap: it stores the tapped position as selected, rebinds every row so the highlight
 * moves, then posts "fun_navTab|<position>" on RxBus.
 */
package app.home.channel

import android.view.View
import app.rxbus.RxBus
import app.ui.binding.HomeNavBinding

class NavTabClickListener(val adapter: NavTabAdapter, val binding: HomeNavBinding) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!adapter.allowClick()) return
        adapter.selectedPosition = binding.position
        adapter.notifyDataSetChanged()
        RxBus.getInstance().post("fun_navTab|" + binding.position)
    }
}
