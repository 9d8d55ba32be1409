/*
 * Forwards any click to the hosting activity's back handling, and does nothing once the fragment
 * has no activity.
 */
package app.home.newspaper.little.callback

import android.view.View
import com.telnevel.yonglian.module.main.home.newspaper.little.LittleReporterFragment

class BackClickListener(private val fragment: LittleReporterFragment): View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.activity?.onBackPressed()
    }
}
