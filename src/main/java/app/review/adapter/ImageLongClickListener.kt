/*
 * A long press asks ImageFragment to show its confirm dialog for path, and returning true consumes
 * the event.
 */
package app.review.adapter

import android.view.View
import com.telnevel.yonglian.module.main.other.ImageFragment

class ImageLongClickListener(private val path: String, private val fragment: ImageFragment) : View.OnLongClickListener {
    override fun onLongClick(p0: View): Boolean {
        ImageFragment.showConfirmDialog(fragment, path)
        return true
    }
}
