/*
 * Watches touches on SlideDynamicDetailFragment's view and treats a press outside the focused
 * comment box as leaving the comment. It hides the keyboard, drops focus and resets the comment
 * adapter and input to the plain, non-reply state.
 */
package app.slide.listener

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.R
import com.telnevel.yonglian.module.main.home.slide.SlideDynamicDetailFragment

class CommentTouchListener constructor(private val fragment: SlideDynamicDetailFragment) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // A supporting patch redirect supplies the return value in place of the body.
        val patch = PatchProxy.proxy(arrayOf<Any?>(v, event), this, changeQuickRedirect, false, 3276, arrayOf<Class<*>?>(View::class.java, MotionEvent::class.java), Boolean::class.javaPrimitiveType)
        if (patch.isSupported) {
            return patch.result as Boolean
        }
        // Only the initial press is checked, and only while the comment box has focus; moves,
        // releases and unfocused states pass through untouched.
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (fragment.binding.etComment.isFocused) {
                val outRect = Rect()
                // rawX and rawY are screen coordinates, so the box's bounds are taken as a global
                // rect to compare them.
                fragment.binding.etComment.getGlobalVisibleRect(outRect)
                // 点击评论框以外的区域时收起键盘并清空回复状态
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    fragment.hideKeyboard()
                    fragment.binding.etComment.clearFocus()
                    // Reply id -1 and an empty user name clear the reply target, and the hint goes
                    // back to the plain comment string.
                    fragment.commentAdapter.replyID = -1
                    fragment.commentAdapter.userName = ""
                    fragment.binding.etComment.hint = fragment.getString(R.string.comment)
                    fragment.binding.setComment("")
                }
            }
        }
        // Returning false never consumes the event, so the touched view still handles it.
        return false
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
