/*
 * Click handler for one payment-type row that makes it the adapter's selected type.
 */
package app.shop.pay.ui

import android.view.View
import app.ui.binding.PayTypeBinding

class PayTypeClickListener(
        private val adapter: PayTypeAdapter,
        private val binding: PayTypeBinding
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (!adapter.allowClick()) return
        // Only status 1 rows are selectable; the full refresh redraws the previous choice
        // unchecked.
        if (binding.mPayType!!.status == 1) {
            adapter.selectedTypeId = binding.mPayType!!.type
            adapter.notifyDataSetChanged()
        }
    }
}
