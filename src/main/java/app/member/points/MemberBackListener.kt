/*
 * Closes the member screen on click by sending a back press to the fragment's activity, doing
 * nothing when the activity is null.
 */
package app.member.points

import android.view.View
import androidx.activity.ComponentActivity
import com.telnevel.yonglian.module.main.my.member.MemberFragment

class MemberBackListener(@JvmField val fragment: MemberFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val activity: ComponentActivity? = fragment.activity
        activity?.onBackPressed()
    }
}
