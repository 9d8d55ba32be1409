/*
 * Each click flips the fragment's expanded flag and then calls refreshNavList, so the list is
 * rebuilt after the flag changes.
 */
package app.dynamic.click

import android.view.View
import com.telnevel.yonglian.module.main.dynamic.DynamicFragment

class ToggleClickListener(private val fragment: DynamicFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.expanded = fragment.expanded.not()
        fragment.refreshNavList()
    }
}
