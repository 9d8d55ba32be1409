package com.telnevel.yonglian.binding

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
 */
object BindingAdapters {
    @BindingAdapter("visibleGone")
    @JvmStatic
    fun showHide(view: View, show: Boolean) {
        view.visibility = if (show) View.VISIBLE else View.GONE
    }
}
