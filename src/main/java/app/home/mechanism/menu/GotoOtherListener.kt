/*
 * Posts goto_other with the bound mechanism's user id on RxBus once allowClick permits; a null
 * mechanism still posts, with the id part reading null.
 */
package app.home.mechanism.menu

import android.view.View
import app.rxbus.RxBus
import app.ui.binding.MechanismBinding

internal class GotoOtherListener(
        private val presenter: MechanismAdapter,
        private val binding: MechanismBinding) : View.OnClickListener {

    override fun onClick(view: View) {
        if (!presenter.allowClick()) {
            return
        }
        RxBus.getInstance().post("goto_other|" + binding.mMechanism?.user_id)
    }
}
