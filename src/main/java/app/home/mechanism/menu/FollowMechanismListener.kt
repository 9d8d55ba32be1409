/*
 * Posts fun_followUser with the bound mechanism's user id on RxBus once allowClick permits.
 */
package app.home.mechanism.menu

import android.view.View
import app.rxbus.RxBus
import app.ui.binding.MechanismBinding

internal class FollowMechanismListener(
        private val presenter: MechanismAdapter,
        private val binding: MechanismBinding) : View.OnClickListener {

    override fun onClick(view: View) {
        if (!presenter.allowClick()) {
            return
        }
        // If no mechanism is bound, the message is still posted, and its id part reads null.
        RxBus.getInstance().post("fun_followUser|" + binding.mMechanism?.user_id)
    }
}
