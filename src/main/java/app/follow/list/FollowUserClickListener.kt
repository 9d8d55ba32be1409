/*
 * Text-view click handler that, when allowClick permits, posts "fun_followUser|" plus the bound
 * Follow's user_id on RxBus; with no Follow bound, the id part reads "null".
 */
package app.follow.list

import android.view.View
import app.rxbus.RxBus
import app.ui.binding.FollowBinding

class FollowUserClickListener constructor(private val adapter: FollowListAdapter, private val binding: FollowBinding) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (!adapter.allowClick()) {
            return
        }
        RxBus.getInstance().post(StringBuilder("fun_followUser|").append(binding.follow?.user_id).toString())
    }
}
