/*
 * On a click, this posts "fun_review|3|" plus the bound graphic's id on RxBus; graphic must be
 * non-null.
 */
package app.dynamic.click

import android.view.View
import app.rxbus.RxBus
import app.ui.binding.DynamicBinding

class ReviewClickListener2(private val binding: DynamicBinding): View.OnClickListener {
    override fun onClick(v: View?) {
        RxBus.get().post("fun_review|3|" + binding.graphic!!.id)
    }
}
