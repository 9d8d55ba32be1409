/*
 * Turns a tap on a list row into an RxBus message that carries the row's activity id, unless the
 * adapter's allowClick check rejects the tap.
 */
package app.eltevan

import android.view.View
import app.rxbus.RxBus
import app.ui.binding.EltevanBinding2

class EltevanItemClickListener(val adapter: EltevanAdapter,
                              val binding: EltevanBinding2
): View.OnClickListener {
  override fun onClick(v: View) {
    if (!adapter.allowClick()) return
    // A null binding.eltevan posts "goto_eltevanDetail|null".
    RxBus.getInstance().post("goto_eltevanDetail|" + binding.mEltevan?.activity_id)
  }
}
