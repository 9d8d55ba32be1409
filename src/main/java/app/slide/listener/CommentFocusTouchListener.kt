/*
 * Watches touches on a dynamic detail screen view. When a press starts outside the focused comment
 * field, it hides the keyboard, drops focus and clears the comment adapter's reply target, the
 * hint and the bound comment text.
 */
package app.slide.listener

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import com.telnevel.yonglian.R
import com.telnevel.yonglian.module.main.home.slide.SlideDynamicDetailFragment

class CommentFocusTouchListener(private val fragment: SlideDynamicDetailFragment) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Only the first contact of a gesture is checked, so moves and lifts never reset the
        // comment state.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val et = fragment.binding.etComment
            if (et.isFocused) {
                val outRect = Rect()
                fragment.binding.etComment.getGlobalVisibleRect(outRect)
                // a touch outside the focused comment box resets the reply state
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    fragment.hideKeyboard()
                    fragment.binding.etComment.clearFocus()
                    SlideDynamicDetailFragment.commentAdapterOf(fragment).replyID = -1
                    SlideDynamicDetailFragment.commentAdapterOf(fragment).userName = ""
                    fragment.binding.etComment.setHint(fragment.getString(R.string.hint_comment))
                    fragment.binding.setComment("")
                }
            }
        }
        // Returning false never consumes the touch, so the view still handles the same gesture as
        // usual.
        return false
    }
}
