/*
 * On a click, this posts "fun_followUser|" plus the bound graphic's user_id on RxBus; graphic must
 * be non-null.
 */
package app.dynamic.click

import android.view.View
import app.rxbus.RxBus
import app.ui.binding.DynamicBinding

class FollowClickListener(private val binding: DynamicBinding): View.OnClickListener {
    override fun onClick(v: View?) {
        RxBus.get().post("fun_followUser|" + binding.graphic!!.user_id)
    }
}
