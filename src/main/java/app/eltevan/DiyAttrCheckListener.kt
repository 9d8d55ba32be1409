package app.eltevan

import android.widget.CompoundButton
import com.google.gson.Gson
import app.rxbus.RxBus

/**
 * Keeps the adapter's selected diy_attr list in sync with a checkbox and broadcasts the new
 * selection.
 */
class DiyAttrCheckListener(val adapter: MultiChoiceAdapter,
                           val position: Int,
                           val holder: MultiChoiceAdapter.Holder
): CompoundButton.OnCheckedChangeListener {
  override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
    if (isChecked) {
      // At the limit, drop the oldest selection
      if (adapter.subscriptions.size > 0 && adapter.subscriptions.size == adapter.maxCount) {
        adapter.subscriptions.removeAt(0)
      }
      adapter.subscriptions.add(adapter.dataList[position].diy_attr)
    } else {
      if (adapter.subscriptions.isNotEmpty()) {
        if (adapter.subscriptions.contains(adapter.dataList[position].diy_attr)) {
          adapter.subscriptions.remove(adapter.dataList[position].diy_attr)
        }
      }
    }

    // Message format is "fun_postSelect|key|" followed by the selection as a JSON array.
    RxBus.getInstance().post(
        "fun_postSelect|" + adapter.key + '|' + Gson().toJson(adapter.subscriptions.toTypedArray()))

    // Refresh is delayed so the dataset does not change while the check callback is still running.
    holder.itemView.postDelayed(object : Runnable {
      override fun run() {
        adapter.notifyDataSetChanged()
      }
    }, 100)
  }
}
