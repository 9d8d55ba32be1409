/*
 * Keeps an adapter's selected list in step with one checkbox, evicting the oldest entry when the
 * list is at maxCount. It then posts the whole selection over RxBus as a pipe-separated message
 * that ends in a JSON array, and refreshes the list after a short delay.
 */
package app.eltevan

import android.widget.CompoundButton
import com.google.gson.Gson
import app.rxbus.RxBus

internal class DiyAttrCheckListener(val adapter: MultiChoiceAdapter,
                           val position: Int,
                           val holder: MultiChoiceAdapter.CheckBoxViewHolder
): CompoundButton.OnCheckedChangeListener {
  override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
    if (isChecked) {
      // At the limit, drop the oldest selection
      if (adapter.selected.size > 0 && adapter.selected.size == adapter.maxCount) {
        // For example, with maxCount 3 and selected [a, b, c], checking d gives [b, c, d]; with
        // maxCount 0 nothing is evicted.
        adapter.selected.removeAt(0)
      }
      adapter.selected.add(adapter.attrs[position].diy_attr)
    } else {
      if (adapter.selected.isNotEmpty()) {
        if (adapter.selected.contains(adapter.attrs[position].diy_attr)) {
          // Only the first matching value is removed if duplicates exist.
          adapter.selected.remove(adapter.attrs[position].diy_attr)
        }
      }
    }

    RxBus.getInstance().post(
        "fun_postSelect|" + adapter.attr + '|' + Gson().toJson(adapter.selected.toTypedArray()))

    // The refresh runs 100 ms later, not inside this checkbox callback.
    holder.itemView.postDelayed(object : Runnable {
      override fun run() {
        adapter.notifyDataSetChanged()
      }
    }, 100)
  }
}
