/*
 * Closes the protocol screen on click by sending a back press to the fragment's activity, doing
 * nothing when it is null.
 */
package app.member.settings

import android.view.View
import androidx.activity.ComponentActivity
import com.telnevel.yonglian.module.main.my.settings.ProtocolFragment

class ProtocolBackListener(@JvmField val fragment: ProtocolFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val activity: ComponentActivity? = fragment.activity
        activity?.onBackPressed()
    }
}
