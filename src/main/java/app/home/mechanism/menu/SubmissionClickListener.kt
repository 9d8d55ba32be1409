/*
 * Handles a tap on one category row. It closes the category dialog and posts goto_littleSubmission
 * with the category id on RxBus.
 */
package app.home.mechanism.menu

import android.view.View
import android.widget.LinearLayout
import com.google.gson.JsonElement
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import app.rxbus.RxBus

class SubmissionClickListener(val item: JsonElement, val dialogObserver: CategoryDialogObserver, layout: LinearLayout?) : View.OnClickListener {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onClick(view: View) {
        if (PatchProxy.proxy(arrayOf(view), this, changeQuickRedirect, false, 4259, arrayOf(View::class.java), Void.TYPE).isSupported) {
            return
        }
        dialogObserver.fragment.publishDialog?.dismiss()
        // The event is the prefix, a bar and the integer id, so id 12 gives
        // goto_littleSubmission|12. A missing or non-numeric id throws.
        RxBus.getInstance().post("goto_littleSubmission|" + item.asJsonObject.get("id").asInt)
    }
}
