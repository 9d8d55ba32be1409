/*
 * Posts a goto_other event on the RxBus carrying the bound graphic's user_id, unless the owning
 * adapter disallows clicks.
 */
package app.dynamic.click

import android.view.View
import app.rxbus.RxBus
import app.ui.binding.DynamicBinding

class OtherUserClickListener(private val owner: DynamicListAdapter, private val binding: DynamicBinding) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!owner.allowClick()) return
        RxBus.getInstance()!!.post("goto_other|" + binding.graphic!!.user_id)
    }
}
