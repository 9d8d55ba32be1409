/*
 * On tap, sends the hosting activity a back press. Nothing happens once the fragment has no
 * activity.
 */
package app.home.channel

import android.view.View
import com.telnevel.yonglian.module.main.home.ChannelFragment

class BackClickListener(private val fragment: ChannelFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.onBackPressed()
    }
}
