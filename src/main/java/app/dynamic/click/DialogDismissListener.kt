/*
 * Click listener that dismisses the dialog it was built with, unless PatchProxy reports the click
 * as handled through changeQuickRedirect.
 */
package app.dynamic.click

import android.app.Dialog
import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

 class DialogDismissListener(val dialog: Dialog): View.OnClickListener {
     companion object{
         @JvmField
         var changeQuickRedirect: ChangeQuickRedirect? = null
     }
    override fun onClick(v: View) {
        if (PatchProxy.proxy(arrayOf(v), this, changeQuickRedirect, false, 2303, arrayOf(View::class.java), Void.TYPE).isSupported) {
            return
        }
        dialog.dismiss()
    }
}
