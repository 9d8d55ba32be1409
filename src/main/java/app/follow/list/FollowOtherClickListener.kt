/*
 * Container click handler for list rows. If allowClick permits, it posts "goto_other|" followed by
 * the bound user_id on RxBus, for example "goto_other|42".
 */
package app.follow.list

import android.view.View
import app.rxbus.RxBus
import app.ui.binding.FollowBinding

class FollowOtherClickListener constructor(private val adapter: FollowListAdapter, private val binding: FollowBinding) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (!adapter.allowClick()) {
            return
        }
        RxBus.getInstance().post(StringBuilder("goto_other|").append(binding.follow?.user_id).toString())
    }
}
