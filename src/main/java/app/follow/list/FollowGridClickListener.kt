/*
 * On a container click, unless the adapter's allowClick refuses, posts "goto_other|" plus the
 * bound user_id on RxBus; with no Follow bound it posts "goto_other|null".
 */
package app.follow.list

import android.view.View
import app.rxbus.RxBus
import app.ui.binding.AbstractFollowBinding

class FollowGridClickListener constructor(private val adapter: FollowGridAdapter, private val binding: AbstractFollowBinding) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (!adapter.allowClick()) {
            return
        }
        RxBus.getInstance().post(StringBuilder("goto_other|").append(binding.follow?.user_id).toString())
    }
}
