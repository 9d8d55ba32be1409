/*
 * Handles the update response. Any server message is toasted while the fragment is attached. On
 * code 1 it broadcasts fun_littleUpdateSuccess and leaves the screen.
 */
package app.home.newspaper.little.callback

import android.content.Context
import app.net.BaseObserver
import app.rxbus.RxBus
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.home.newspaper.little.LittleUpdateFragment

class UpdateResultHandler(private val fragment : LittleUpdateFragment): BaseObserver<BaseJson<*>>() {

    override fun onNext(t: BaseJson<*>) {
        val context: Context? = fragment.context
        if (context != null) {
            fragment.toast(context, t.msg)
        }
        if (t.code == 1) {
            RxBus.get().post("fun_littleUpdateSuccess")
            fragment.activity?.onBackPressed()
        }
    }
}
