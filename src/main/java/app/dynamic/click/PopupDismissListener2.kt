/*
 * Click listener for a popup. It first dismisses the popup and then calls
 * DynamicDetailFragment.showCommentDialog with the holder's fragment, so the popup is closed
 * before the comment dialog is asked to show.
 */
package app.dynamic.click

import android.view.View
import android.widget.PopupWindow
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.module.main.dynamic.DynamicDetailFragment

class PopupDismissListener2(val popup: PopupWindow, val holder: DynamicDetailFragment.DetailHolder): View.OnClickListener {
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    override fun onClick(v: View) {
        if (PatchProxy.proxy(arrayOf(v), this, changeQuickRedirect, false, 2272, arrayOf(View::class.java), Void.TYPE).isSupported) {
            return
        }
        popup.dismiss()
        DynamicDetailFragment.showCommentDialog(holder.fragment)
    }
}
