/*
 * Menu item click handler that closes the popup first and then opens sharing on the fragment
 * reached through the menu host.
 */
package app.dynamic.click

import android.view.View
import android.widget.PopupWindow
import com.telnevel.yonglian.module.main.dynamic.DynamicDetailFragment

class DetailMenuClickListener(
    private val popup: PopupWindow,
    private val host: DynamicDetailFragment.MenuHost
) : View.OnClickListener {
    override fun onClick(v: View) {
        popup.dismiss()
        host.owner.showShare()
    }
}
