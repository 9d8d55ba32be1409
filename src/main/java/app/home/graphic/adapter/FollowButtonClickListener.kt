/*
 * Posts a follow request for the bound item's author onto RxBus when the card's follow button is
 * tapped.
 */
package app.home.graphic.adapter

import android.view.View
import app.ui.binding.VideoBinding
import app.rxbus.RxBus

class FollowButtonClickListener(private val binding:VideoBinding) : View.OnClickListener {
    override fun onClick(v: View?) {
        RxBus.instance.post("fun_followUser|" + binding.graphic!!.user_id)
    }
}
