/*
 * Shows the response message as a toast, then on code 1 closes the screen through the activity's
 * back handling.
 */
package app.home.newspaper.little.callback

import app.net.BaseObserver
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.home.newspaper.little.LittleBindFragment

class FinishCallback(private val fragment: LittleBindFragment): BaseObserver<BaseJson<*>>() {

    override fun onNext(t: BaseJson<*>) {
        t.run {
            fragment.context?.let { fragment.toast(it, msg) }

            // Runs even when the toast was skipped because the context was missing.
            if (code == 1) fragment.activity?.onBackPressed()
        }
    }
}
