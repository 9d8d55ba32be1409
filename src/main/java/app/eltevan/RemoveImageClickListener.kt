/*
 * Deletes the image at the captured position from the adapter's list and redraws the whole list.
 */
package app.eltevan

import android.view.View

internal class RemoveImageClickListener(private val adapter: SingleChoiceAdapter, private val position: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.images.removeAt(position)
        adapter.notifyDataSetChanged()
    }
}
