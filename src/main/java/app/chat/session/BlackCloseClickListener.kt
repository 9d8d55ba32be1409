/*
 * Finishes the black-list settings activity whenever the attached view is clicked.
 */
package app.chat.session

import android.view.View
import com.telnevel.yonglian.module.main.my.chat.ChatBlackActivity

class BlackCloseClickListener(private val activity: ChatBlackActivity):View.OnClickListener {
    override fun onClick(p0: View?) {
        activity.finish()
    }
}
