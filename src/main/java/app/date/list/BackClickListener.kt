/*
 * Forwards a click on its view to the host activity's back handling; does nothing once the
 * fragment has no activity.
 */
package app.date.list

import android.view.View
import com.telnevel.yonglian.module.main.home.date.DateGroupFragment

/**
 * 返回键监听器
 */
class BackClickListener(private val fragment: DateGroupFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.activity?.onBackPressed()
    }
}
