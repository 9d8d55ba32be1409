/*
 * Turns a tap on an image row's cover into the bus message fun_delImage| plus that row's title,
 * unless the adapter rejects the click.
 */
package app.review.adapter

import android.view.View
import app.rxbus.RxBus
import app.ui.binding.CoverBaseBinding

class DeleteImageClickListener(private val adapter: ImageAdapter, private val binding: CoverBaseBinding) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!adapter.allowClick()) return
        RxBus.getInstance().post(StringBuilder("fun_delImage|").append(binding.title).toString())
    }
}
