/*
 * Sends a click to the host activity's back press, skipped when no activity is attached.
 */
package app.eltevan

import android.view.View
import com.telnevel.yonglian.module.main.eltevan.EltevanRecordFragment

class BackClickListener(private val fragment: EltevanRecordFragment):View.OnClickListener {
    
    override fun onClick(v: View) {
        fragment.activity?.onBackPressed()
    }
}
