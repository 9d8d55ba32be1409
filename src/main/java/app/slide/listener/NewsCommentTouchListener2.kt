/*
 * Clears comment input when a press falls outside the focused comment box: it hides the keyboard,
 * removes focus and resets the reply target and hint.
 */
package app.slide.listener

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import com.telnevel.yonglian.R
import com.telnevel.yonglian.module.main.home.slide.SlideNewsDetailFragment

class NewsCommentTouchListener2(private val fragment: SlideNewsDetailFragment) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN && fragment.binding.etComment.isFocused) {
            val outRect = Rect()
            fragment.binding.etComment.getGlobalVisibleRect(outRect)
            // Both the rectangle and rawX/rawY use screen coordinates, so a press inside the box
            // keeps its focus.
            if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                fragment.hideKeyboard()
                fragment.binding.etComment.clearFocus()
                // Setting -1 and an empty hint drops whatever reply target the adapter held.
                fragment.adapter.replyId = -1
                fragment.adapter.replyHint = ""
                fragment.binding.etComment.hint = fragment.getString(R.string.shurupinglun)
                fragment.binding.setContent("")
            }
        }
        // Returning false never consumes the event.
        return false
    }
}
