/*
 * Closes the point record screen on click by sending a back press to the fragment's activity,
 * doing nothing when it is null.
 */
package app.member.points

import android.view.View
import androidx.activity.ComponentActivity
import com.telnevel.yonglian.module.main.my.member.PointRecordFragment

class PointRecordBackListener(@JvmField val fragment: PointRecordFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val activity: ComponentActivity? = fragment.activity
        activity?.onBackPressed()
    }
}
