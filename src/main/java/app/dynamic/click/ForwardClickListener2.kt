/*
 * Forward menu item click handler that dismisses the popup and posts "goto_forward|1|<id>" over
 * RxBus with the current post's id.
 */
package app.dynamic.click

import android.view.View
import android.widget.PopupWindow
import app.rxbus.RxBus
import com.telnevel.yonglian.module.main.dynamic.DynamicDetailFragment

class ForwardClickListener2(
    private val popup: PopupWindow,
    private val host: DynamicDetailFragment.MenuHost
) : View.OnClickListener {
    override fun onClick(v: View) {
        popup.dismiss()
        RxBus.get().post("goto_forward|1|" + host.owner.dynamicId)
    }
}
