/*
 * Hides the soft keyboard and resets the reply state when a touch starts outside the focused
 * comment box. The box's global visible rectangle is compared with the raw touch point. A miss
 * clears focus, the adapter's reply target, the hint and the typed text.
 */
package app.news.detail.handlers

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import com.telnevel.yonglian.R
import com.telnevel.yonglian.module.main.home.news.NewsDetailFragment

/**
 * 评论区点击其外面隐藏 软键盘 事件
 * */
class CommentOutsideTouchListener(private val fragment: NewsDetailFragment):View.OnTouchListener {
    override fun onTouch(p0: View?, ev: MotionEvent?): Boolean {

        // The !! throws if the event is null. Only ACTION_DOWN is checked, so one gesture triggers
        // at most once.
        if(ev!!.action == MotionEvent.ACTION_DOWN){
            if(fragment.binding.etComment.isFocused){
                // 如果有focus，判断普通评论是否需要收回键盘
                val outRect = Rect()
                fragment.binding.etComment.getGlobalVisibleRect(outRect)
                var isHide = true
                if(outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())){
                    isHide = false
                }

                if(isHide){
                    fragment.hideKeyboard()
                    fragment.binding.etComment.clearFocus()

                    fragment.adapter.newsReplyID = -1
                    fragment.adapter.userName =""

                    //隐藏回复窗口
                    fragment.binding.etComment.hint = fragment.getString(R.string.write_reply_hint)
                    fragment.binding.setComment("")
                }

            }
        }


        // Returning false leaves the touch unconsumed, so the touched view still gets the tap.
        return false
    }

}
