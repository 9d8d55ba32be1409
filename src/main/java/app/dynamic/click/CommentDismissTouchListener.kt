/*
 * Touch listener for a DynamicDetailFragment. When a finger presses down outside the focused
 * comment field, it hides the keyboard and takes focus off the field. It also clears the comment
 * adapter's reply fields (replyID -1, empty userName), restores the default hint and empties the
 * bound comment text. All the state it changes is reached through DynamicDetailFragment's static
 * getBindingOf and commentAdapterOf accessors, and the event is never consumed.
 */
package app.dynamic.click

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.R
import com.telnevel.yonglian.module.main.dynamic.DynamicDetailFragment

class CommentDismissTouchListener(val fragment: DynamicDetailFragment) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // When PatchProxy reports this call as supported, its Boolean result is returned and the
        // body below does not run.
        val result = PatchProxy.proxy(arrayOf<Any?>(v, event), this, changeQuickRedirect, false, 2294, arrayOf<Class<*>>(View::class.java, MotionEvent::class.java), Boolean::class.javaPrimitiveType)
        if (result.isSupported){
            return result.result as Boolean
        }else{
            // Only ACTION_DOWN is examined, so a gesture is judged by where it starts; moves and
            // lifts go straight to return false.
            if (event.action == MotionEvent.ACTION_DOWN) {
                val localView = DynamicDetailFragment.getBindingOf(fragment).etComment
                if (localView.isFocused) {
                    // getGlobalVisibleRect fills outRect in screen coordinates, which matches
                    // rawX/rawY. Plain getX/getY would be relative to the touched view and would
                    // not compare correctly.
                    val outRect = Rect()
                    DynamicDetailFragment.getBindingOf(fragment)
                            .etComment
                            .getGlobalVisibleRect(outRect)
                    if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt()))
                    //如果触摸位置在指定的区域, 忽略事件
                    {
                        fragment.hideKeyboard()
                        // Focus is cleared after the keyboard is hidden, so the field stops being
                        // focused and later presses skip this block.
                        DynamicDetailFragment.getBindingOf(fragment)
                                .etComment
                                .clearFocus()
                        DynamicDetailFragment.commentAdapterOf(fragment).replyID = -1
                        DynamicDetailFragment.commentAdapterOf(fragment).userName = ""
                        DynamicDetailFragment.getBindingOf(fragment)
                                .etComment
                                .hint = fragment.getString(R.string.write_a_comment)
                        DynamicDetailFragment.getBindingOf(fragment).comment = ""
                    }
                }
            }
            // Returning false leaves the touch unconsumed, so the view under the finger still
            // receives and handles it.
            return false
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
