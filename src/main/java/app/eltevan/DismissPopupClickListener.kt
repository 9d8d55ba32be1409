/*
 * Closes a popup shown over the detail fragment and then asks the fragment, reached through the
 * callback's owner, to reload its like state.
 */
package app.eltevan

import android.view.View
import android.widget.PopupWindow
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.eltevan.EltevanDetailFragment

class DismissPopupClickListener(@JvmField val popupWindow: PopupWindow, @JvmField val holder: EltevanDetailFragment.DetailCallback, json: BaseJson<*>?) : View.OnClickListener {
    override fun onClick(view: View?) {
        // A patch in changeQuickRedirect may handle the click instead; then the popup is left as
        // it is.
        if (PatchProxy.proxy(arrayOf<Any?>(view), this, changeQuickRedirect, false, 2022, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
            return
        }
        // The popup is dismissed before loadLikeState runs, so the reload starts with the popup
        // already closed.
        popupWindow.dismiss()
        EltevanDetailFragment.loadLikeState(holder.owner)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
