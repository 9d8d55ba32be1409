/*
 * Makes a click act like a system back press, doing nothing if the fragment is detached.
 */
package app.reporter

import android.view.View
import com.telnevel.yonglian.module.main.home.newspaper.reporter.ReporterFragment

class BackClickListener(private val fragment : ReporterFragment): View.OnClickListener{

    override fun onClick(v: View?) {
        fragment.activity?.onBackPressed()
    }
}
