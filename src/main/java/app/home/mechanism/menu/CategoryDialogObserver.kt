/*
 * Turns a category list from the server into a dialog on the OtherFragment, with one text row per
 * category. Each row is wired to SubmissionClickListener, and the close control is wired to
 * DismissClickListener. The dialog is stored in fragment.publishDialog, and both listeners dismiss
 * it through this observer's fragment.
 */
package app.home.mechanism.menu

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.JsonArray
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.my.homepage.OtherFragment
import app.net.BaseObserver

class CategoryDialogObserver(val fragment: OtherFragment) : BaseObserver() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onNext(response: Any) {
        if (PatchProxy.proxy(arrayOf(response), this, changeQuickRedirect, false, 4258, arrayOf(Any::class.java), Void.TYPE).isSupported) {
            return
        }
        val data = response as BaseJson
        // Every condition must hold: no proxy takeover, an attached context, code 1, and a
        // non-empty JsonArray. Otherwise nothing is built and any earlier publishDialog is kept.
        if (!PatchProxy.proxy(arrayOf(data), this, changeQuickRedirect, false, 4257, arrayOf(BaseJson::class.java), Void.TYPE).isSupported && fragment.context != null && data.code == 1 && data.data != null && (data.data as JsonArray).size() > 0) {
            val context = fragment.context
            // Each qualifying reply replaces the stored dialog with a new one.
            fragment.publishDialog = Dialog(context as Context, R.style.common_dialog)
            fragment.publishDialog?.setContentView(R.layout.publish_dialog)
            val publishContainer = fragment.publishDialog?.findViewById<LinearLayout>(R.id.dialog_content_layout)
            val json = data.data as JsonArray
            for (item in json) {
                val itemView = TextView(context)
                itemView.layoutParams = LinearLayout.LayoutParams(-1, -2)
                // Padding is ten times the remove_margin_2 dimension, so 3 px gives 30 px on every
                // side.
                val paddingValue = fragment.resources.getDimensionPixelOffset(R.dimen.remove_margin_2) * 10

                itemView.setPadding(paddingValue, paddingValue, paddingValue, paddingValue)
                itemView.gravity = 17
                itemView.setBackgroundResource(com.just.agentweb.R.color.white)
                // Each array entry must be an object with a string category_name, or this throws.
                itemView.text = item.asJsonObject.get("category_name").asString
                // The listener keeps the raw entry so that its id can be read on click.
                itemView.setOnClickListener(SubmissionClickListener(item, this, publishContainer))
                publishContainer?.addView(itemView)
            }
            fragment.publishDialog?.findViewById<View>(R.id.action_close)?.setOnClickListener(DismissClickListener(this))
            // Touching outside the dialog also cancels it.
            fragment.publishDialog?.setCanceledOnTouchOutside(true)
        }
    }
}
