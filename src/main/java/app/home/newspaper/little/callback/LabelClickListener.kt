/*
 * Makes a label the single selection. A click on an unselected label replaces the content of
 * selectedIds with that label's id and redraws all rows.
 */
package app.home.newspaper.little.callback

import android.view.View
import app.ui.binding.LabelBinding

internal class LabelClickListener(private val adapter: LabelAdapter, private val binding: LabelBinding) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (!adapter.allowClick()) return

        // single selection: the clicked label replaces the previous one
        binding.label?.let {
            if (adapter.selectedIds.isNotEmpty()) {
                // Clicking the label that is already selected returns with no redraw, so a
                // selection cannot be cleared here.
                if (adapter.selectedIds[0] == it.id) return
                adapter.selectedIds.clear()
            }
            adapter.selectedIds.add(it.id)
            adapter.notifyDataSetChanged()
        }
    }
}
