/*
 * Posts fun_uploadImage on RxBus for a tapped image row unless the adapter rejects the click.
 */
package app.review.adapter

import android.view.View
import app.rxbus.RxBus

class UploadClickListener(private val adapter: ImageAdapter) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!adapter.allowClick()) return
        RxBus.getInstance().post("fun_uploadImage")
    }
}
