/*
 * Forwards a click to the host activity's back press, and does nothing when the fragment is
 * detached.
 */
package app.review.adapter

import android.view.View
import com.telnevel.yonglian.module.main.other.ImageFragment

class ImageFragmentBackListener(private val fragment: ImageFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.activity?.onBackPressed()
    }
}
