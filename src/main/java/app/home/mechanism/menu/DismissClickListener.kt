/*
 * Closes the category dialog held by the observer's fragment when its close control is clicked.
 */
package app.home.mechanism.menu

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class DismissClickListener(val observer: CategoryDialogObserver) : View.OnClickListener {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onClick(view: View) {
        if (PatchProxy.proxy(arrayOf(view), this, changeQuickRedirect, false, 4260, arrayOf(View::class.java), Void.TYPE).isSupported) {
            return
        }
        // Does nothing when no dialog has been stored yet.
        observer.fragment.publishDialog?.dismiss()
    }
}
