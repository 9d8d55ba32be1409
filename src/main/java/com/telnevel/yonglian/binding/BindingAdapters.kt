/*
 * Holds app-wide static binding adapters: one turns a boolean into VISIBLE or GONE, and the rest
 * pass text get, set and watcher calls straight to TextViewBindingAdapter.
 */
package com.telnevel.yonglian.binding

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter

object BindingAdapters {
    @BindingAdapter("visibleGone")
    @JvmStatic
    fun showHide(view: View, show: Boolean) {
        // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
        view.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** The text adapters that the app.ui.binding classes call: TextViewBindingAdapter's. */
    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) = TextViewBindingAdapter.setText(view, text)

    @JvmStatic
    fun getText(view: TextView): String = TextViewBindingAdapter.getTextString(view)

    /**
     * All four listeners may be null, and they are passed through unchanged.
     */
    @JvmStatic
    fun setTextWatcher(view: TextView, before: TextViewBindingAdapter.BeforeTextChanged?,
            on: TextViewBindingAdapter.OnTextChanged?, after: TextViewBindingAdapter.AfterTextChanged?,
            textAttrChanged: InverseBindingListener?) = TextViewBindingAdapter.setTextWatcher(view, before, on, after, textAttrChanged)
}
