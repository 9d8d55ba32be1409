/*
 * Click listener for a popup. It first dismisses the popup and then calls
 * DynamicDetailFragment.requestFavorite with the holder's fragment, so the popup is closed before
 * that call starts.
 */
package app.dynamic.click

import android.view.View
import android.widget.PopupWindow
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.module.main.dynamic.DynamicDetailFragment

class PopupCancelListener(val popup: PopupWindow, val holder: DynamicDetailFragment.DetailHolder): View.OnClickListener {
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    override fun onClick(v: View) {
        if (PatchProxy.proxy(arrayOf(v), this, changeQuickRedirect, false, 2273, arrayOf(View::class.java), Void.TYPE).isSupported) {
            return
        }
        popup.dismiss()
        DynamicDetailFragment.requestFavorite(holder.fragment)
    }
}
