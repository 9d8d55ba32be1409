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

        // The count holds the row's position, so this stores a position and not a type id; it
        // throws if the row was never bound.
        adapter.selectedTypeId = binding.count!!
        RxBus.getInstance().post("fun_otherNav")
        // Rebinds all rows so the old highlight clears and the new one shows.
        adapter.notifyDataSetChanged()
    }
}
