/*
 * On a click, this posts "goto_forward|1|" plus the bound graphic's id on RxBus; graphic must be
 * non-null.
 */
package app.dynamic.click

import android.view.View
import app.rxbus.RxBus
import app.ui.binding.DynamicBinding

class ForwardClickListener(private val binding: DynamicBinding): View.OnClickListener {
    override fun onClick(v: View?) {
        RxBus.get().post("goto_forward|1|" + binding.graphic!!.id)
    }
}
