/*
 * Posts a like event on the RxBus with the fixed field 10 and the bound graphic's id, unless the
 * owning flow adapter disallows clicks.
 */
package app.dynamic.click

import android.view.View
import app.rxbus.RxBus
import app.ui.binding.GraphicPickerBinding

class LikeClickListener(private val owner: DynamicFlowAdapter, private val binding: GraphicPickerBinding) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!owner.allowClick()) return
        RxBus.getInstance()!!.post("fun_like|10|" + binding.graphic!!.id)
    }
}
