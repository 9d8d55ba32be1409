/*
 * Treats a close click as a back press on the host activity, skipped when the fragment is
 * detached.
 */
package app.review.adapter

import android.view.View
import com.telnevel.yonglian.module.main.other.ImageFragment

class ImageFragmentCloseListener(private val fragment: ImageFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.activity?.onBackPressed()
    }
}
