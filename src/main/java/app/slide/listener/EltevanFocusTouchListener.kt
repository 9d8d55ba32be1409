/*
 * Watches touches on the activity detail page and, when a press lands outside the focused comment
 * input, takes the user out of the input. It hides the keyboard, drops focus, clears the reply
 * target on the comment adapter and empties the text. Unless a patch supplies a result, it returns
 * false, so the touch is not consumed and still reaches the view's own handling.
 */
package app.slide.listener

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.R
import com.telnevel.yonglian.module.main.home.slide.SlideEltevanDetailFragment

/**
 * 活动详情触摸时清除评论框焦点的监听器
 */
class EltevanFocusTouchListener(private val fragment: SlideEltevanDetailFragment) : View.OnTouchListener {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Unlike the Void checks elsewhere, this patch check expects a Boolean and hands it back as
     * the touch outcome.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        var result = PatchProxy.proxy(
            arrayOf(v, event),
            this,
            changeQuickRedirect,
            false,
            3200,
            arrayOf<Class<*>>(
                View::class.java,
                MotionEvent::class.java
            ),
            Boolean::class.java
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Only ACTION_DOWN is acted on, and only while the input holds focus; moves and releases
        // do nothing.
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (fragment.binding.etComment.isFocused) {
                // getGlobalVisibleRect gives screen coordinates, matching rawX and rawY, which are
                // also screen-based. With the input visible at (0,1800)-(1080,1900), a press at
                // rawY 500 resets it, while a press at rawY 1850 leaves it alone.
                val r = Rect()
                fragment.binding.etComment.getGlobalVisibleRect(r)
                if (!r.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    fragment.hideKeyboard()
                    fragment.binding.etComment.clearFocus()
                    SlideEltevanDetailFragment.adapterOf(fragment).replyID = -1
                    SlideEltevanDetailFragment.adapterOf(fragment).userName = ""
                    fragment.binding.etComment.hint = fragment.getString(
                        R.string.say_something
                    )
                    fragment.binding.setComment("")
                }
            }
        }
        // Returning false lets scrolling and clicks under the finger proceed as normal.
        return false
    }
}
