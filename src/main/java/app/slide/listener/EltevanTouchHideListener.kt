/*
 * Clears the comment input on the activity detail page when a press lands outside it: it hides the
 * keyboard, drops focus, forgets the reply target and restores the default hint and empty text.
 * Its body matches the focus touch listener step for step; only the number passed to the patch
 * check differs. The touch is never consumed unless a patch decides otherwise.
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
 * 活动详情触摸时隐藏键盘的监听器
 */
class EltevanTouchHideListener(private val fragment: SlideEltevanDetailFragment) : View.OnTouchListener {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * The patch check here returns a Boolean result, which becomes the touch outcome when a patch
     * handles the call.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        var result = PatchProxy.proxy(
            arrayOf(v, event),
            this,
            changeQuickRedirect,
            false,
            3199,
            arrayOf<Class<*>>(
                View::class.java,
                MotionEvent::class.java
            ),
            Boolean::class.java
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // A press only counts when the input is focused. With nothing focused, the event passes
        // straight through.
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (fragment.binding.etComment.isFocused) {
                // The input's visible bounds and the event's raw coordinates are both in screen
                // space. An input shown at (0,1800)-(1080,1900) ignores a press at (540,1850) but
                // is reset by one at (540,400).
                val r = Rect()
                fragment.binding.etComment.getGlobalVisibleRect(r)
                if (!r.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    fragment.hideKeyboard()
                    fragment.binding.etComment.clearFocus()
                    // replyID -1 and an empty userName mark that no comment is being replied to.
                    SlideEltevanDetailFragment.adapterOf(fragment).replyID = -1
                    SlideEltevanDetailFragment.adapterOf(fragment).userName = ""
                    fragment.binding.etComment.hint = fragment.getString(
                        R.string.say_something
                    )
                    fragment.binding.setComment("")
                }
            }
        }
        // Always false here, so the view underneath still receives the full gesture.
        return false
    }
}
