/*
 * On a tap of the add slot, posts the string "fun_postImage|" plus the adapter's attr to RxBus.
 */
package app.eltevan

import android.view.View
import app.rxbus.RxBus

internal class PostImageClickListener(private val adapter: SingleChoiceAdapter) : View.OnClickListener {
    override fun onClick(v: View?) {
        RxBus.getInstance().post("fun_postImage|" + adapter.attr)
    }
}
