/*
 * Touch listener for a DynamicDetailFragment that gives up editing a comment when the user presses
 * anywhere outside the focused comment field. It hides the keyboard, clears focus, resets the
 * comment adapter's replyID to -1 and userName to empty, puts back the default hint and empties
 * the bound comment. It reads and writes the fragment's state only through DynamicDetailFragment's
 * static getBindingOf and commentAdapterOf helpers.
 */
package app.dynamic.click

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.R
import com.telnevel.yonglian.module.main.dynamic.DynamicDetailFragment

class CommentTouchListener(val fragment: DynamicDetailFragment) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // A supported PatchProxy result takes the place of the whole body, including the false
        // return.
        val result = PatchProxy.proxy(arrayOf<Any?>(v, event), this, changeQuickRedirect, false, 2293, arrayOf<Class<*>>(View::class.java, MotionEvent::class.java), Boolean::class.javaPrimitiveType)
        if (result.isSupported){
            return result.result as Boolean
        }else{
            // Only the press that starts a gesture is tested; every other action falls through
            // unchanged.
            if (event.action == MotionEvent.ACTION_DOWN) {
                val localView = DynamicDetailFragment.getBindingOf(fragment).etComment
                // An unfocused field has nothing to dismiss, so presses while not editing are
                // ignored.
                if (localView.isFocused) {
                    val outRect = Rect()
                    // The field's visible bounds are taken in screen coordinates so they can be
                    // compared with the raw screen position of the touch.
                    DynamicDetailFragment.getBindingOf(fragment)
                            .etComment
                            .getGlobalVisibleRect(outRect)
                    if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt()))
                    //如果触摸位置在指定的区域, 忽略事件
                    {
                        fragment.hideKeyboard()
                        DynamicDetailFragment.getBindingOf(fragment)
                                .etComment
                                .clearFocus()
                        // The reply target is reset together with the hint and text, so a
                        // half-written reply does not carry over to the next comment.
                        DynamicDetailFragment.commentAdapterOf(fragment).replyID = -1
                        DynamicDetailFragment.commentAdapterOf(fragment).userName = ""
                        DynamicDetailFragment.getBindingOf(fragment)
                                .etComment
                                .hint = fragment.getString(R.string.write_a_comment)
                        DynamicDetailFragment.getBindingOf(fragment).comment = ""
                    }
                }
            }
            // Always false, so this listener only watches the press and never blocks the view's
            // own touch handling.
            return false
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
