/*
 * Watches presses on a view of the detail fragment and, when one falls outside the focused comment
 * input, hides the keyboard, clears focus, resets the adapter's replyID and userName, restores the
 * default hint and sets the keyword to empty. The event is never consumed.
 */
package app.eltevan

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.telnevel.yonglian.R
import com.telnevel.yonglian.module.main.eltevan.EltevanDetailFragment

class CommentDismissTouchListener(@JvmField val fragment: EltevanDetailFragment) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        // A patch registered in changeQuickRedirect can take over onTouch here; its Boolean result
        // is then returned in place of the logic below.
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(view, event), this, changeQuickRedirect, false, 2029, arrayOf<Class<*>>(View::class.java, MotionEvent::class.java), java.lang.Boolean.TYPE)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Checking ACTION_DOWN alone means the reset runs once per gesture, and only while
        // searchInput is focused.
        if (event.action == MotionEvent.ACTION_DOWN && EltevanDetailFragment.fragmentBinding(fragment).searchInput.isFocused) {
            val outRect = Rect()
            EltevanDetailFragment.fragmentBinding(fragment).searchInput.getGlobalVisibleRect(outRect)
            // Both the rectangle and the raw touch point are screen coordinates. A point inside
            // the input keeps editing going, and a point outside ends it.
            if (!outRect.contains(event.getRawX().toInt(), event.getRawY().toInt())) {
                fragment.hideKeyboard()
                EltevanDetailFragment.fragmentBinding(fragment).searchInput.clearFocus()
                // replyID -1 with an empty userName is the adapter's default state, matched by the
                // put_comment hint set two lines later.
                EltevanDetailFragment.accessAdapter(fragment).replyID = -1
                EltevanDetailFragment.accessAdapter(fragment).userName = ""
                EltevanDetailFragment.fragmentBinding(fragment).searchInput.hint = fragment.getString(R.string.put_comment)
                EltevanDetailFragment.fragmentBinding(fragment).setKeyword("")
            }
        }
        // Always false, so this listener never blocks the view's normal touch handling.
        return false
    }

    /**
     * Static patch slot read by the proxy call above.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
