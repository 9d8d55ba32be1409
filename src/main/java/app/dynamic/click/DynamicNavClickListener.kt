/*
 * Navigation item click handler. If the adapter allows clicks, it selects the position held in the
 * binding's count, posts "fun_dynamicNav" over RxBus and redraws the list.
 */
package app.dynamic.click

import android.view.View
import app.rxbus.RxBus
import app.ui.binding.NumberBinding

class DynamicNavClickListener(
    private val navAdapter: TypeAdapter,
    private val binding: NumberBinding
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!navAdapter.allowClick()) return
        navAdapter.selectedPosition = binding.count!!
        RxBus.get().post("fun_dynamicNav")
        navAdapter.notifyDataSetChanged()
    }

}
