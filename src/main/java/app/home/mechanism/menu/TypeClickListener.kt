package app.home.mechanism.menu

import android.view.View
import app.ui.binding.CounterBinding
import app.rxbus.RxBus

class TypeClickListener(
        private val adapter: TypeAdapter,
        private val binding: CounterBinding)
    : View.OnClickListener {

    override fun onClick(view: View) {
        if (!adapter.allowClick()) {
            return
        }

        // The limit holds the row's position (bindItem), so the tapped row becomes the selected
        // one; it throws if the row was never bound.
        adapter.selectedTypeId = binding.limit!!
        RxBus.getInstance().post("fun_otherNav")
        // Rebinds all rows so the old highlight clears and the new one shows.
        adapter.notifyDataSetChanged()
    }
}
