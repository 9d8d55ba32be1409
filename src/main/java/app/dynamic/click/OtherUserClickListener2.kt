/*
 * Posts "goto_other|" with the tapped item's user_id on RxBus, unless the owning adapter currently
 * refuses clicks.
 */
package app.dynamic.click

import android.view.View
import app.rxbus.RxBus
import app.ui.binding.GraphicPickerBinding

class OtherUserClickListener2(
    private val owner: DynamicFlowAdapter,
    private val binding: GraphicPickerBinding
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (!owner.allowClick()) return
        RxBus.getInstance().post("goto_other|" + binding.graphic!!.user_id)
    }
}
