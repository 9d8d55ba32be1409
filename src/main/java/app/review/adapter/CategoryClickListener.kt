/*
 * Handles a tap on a category row: when clicks are allowed and the row isn't already selected, it
 * moves the selection, redraws every row and posts the new category's type on RxBus as
 * "fun_searchTab|<type>".
 */
package app.review.adapter

import android.view.View
import app.rxbus.RxBus
import app.ui.binding.CategoryItemBinding

class CategoryClickListener(private val categoryAdapter: CategoryAdapter,
                            private val binding: CategoryItemBinding?) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (categoryAdapter.allowClick()) {
            if (categoryAdapter.selectedPosition != binding!!.position) {
                categoryAdapter.selectedPosition = binding.position
                categoryAdapter.notifyDataSetChanged()
                RxBus.getInstance().post("fun_searchTab|" + categoryAdapter.categoryAt(categoryAdapter.selectedPosition).type)
            }
        }
    }
}
