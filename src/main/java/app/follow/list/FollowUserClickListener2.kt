/*
 * If the owning FollowListAdapter allows the click, posts fun_followUser with the bound follow's
 * user_id; a null follow puts the text null into the message.
 */
package app.follow.list

import android.view.View
import app.ui.binding.AbstractFollowBinding
import app.rxbus.RxBus

class FollowUserClickListener2(private val owner: FollowListAdapter,
                               private val binding: AbstractFollowBinding)
    : View.OnClickListener {

    override fun onClick(view: View) {
        if(owner.allowClick()){
            RxBus.getInstance().post("fun_followUser|${binding.follow?.user_id}")
        }
    }

}
