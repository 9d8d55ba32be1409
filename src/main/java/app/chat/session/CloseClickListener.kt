/*
 * Finishes the chat activity whenever the attached view is clicked.
 */
package app.chat.session

import android.view.View
import com.telnevel.yonglian.module.main.my.chat.ChatActivity

class CloseClickListener(private val activity: ChatActivity): View.OnClickListener {
    override fun onClick(p0: View?) {
        activity.finish()
    }
}
