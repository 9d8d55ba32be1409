/*
 * Click handler that finishes the session activity, closing the screen it belongs to.
 */
package app.chat.session

import android.view.View
import com.telnevel.yonglian.module.main.my.chat.SessionActivity

class CloseClickListener2 constructor(private val activity: SessionActivity) : View.OnClickListener {
    override fun onClick(p0: View?) {
        activity.finish()
    }
}
