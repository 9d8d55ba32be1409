/*
 * Completes a sign-up, sending the progress message on any reply or error. A code-1 reply saves
 * the token, sets it as the device id, broadcasts the sign-in and back-stack events and presses
 * back.
 */
package app.account.callbacks

import app.common.AppConfig
import app.rxbus.RxBus
import com.google.gson.JsonObject
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.my.account.SignUpFragment
import app.net.BaseObserver

class SignUpSuccessObserver(private val fragment: SignUpFragment) : BaseObserver<BaseJson<*>>() {

    override fun onNext(t: BaseJson<*>) {
        RxBus.getInstance().send("fun_showProgress|1")
        if (fragment.context == null) return
        fragment.context?.let { fragment.toast(it, t.msg) }
        if (t.code == 1) {
            // Unlike sign-in, only the token is kept and not the whole user data, and the fragment
            // state is not reset.
            val token = (t.data!! as JsonObject)["token"].asString
            fragment.setSpf("token", token)
            AppConfig.deviceId = token
            val codes = arrayOf("global_signInChange", "fun_bindToken", "fun_popBackStack|1")
            RxBus.getInstance().sendAll(codes.asList())
            fragment.activity?.onBackPressed()
        }
    }

    override fun onError(e: Throwable) {
        RxBus.getInstance().send("fun_showProgress|1")
        super.onError(e)
    }
}
