/*
 * Completes a sign-in, sending the progress message on every reply or error. A code-1 reply stores
 * the user data and the token, sets the token as the device id, broadcasts the sign-in events,
 * resets the fragment and goes back.
 */
package app.account.callbacks

import app.common.AppConfig
import app.rxbus.RxBus
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.my.account.SignInFragment
import app.net.BaseObserver

class SignInSuccessObserver(private val fragment: SignInFragment) : BaseObserver<BaseJson<*>>() {

    override fun onNext(t: BaseJson<*>) {
        // This is sent before the detached check, so it goes out even when there is no context.
        RxBus.getInstance().send("fun_showProgress|1")
        if (fragment.context == null) return
        fragment.context?.let { fragment.toast(it, t.msg) }
        if (t.code == 1) {
            // This throws if data is null or is not a JSON object.
            val userData = t.data!! as JsonObject
            val token = userData["token"].asString
            fragment.setSpf("userData", Gson().toJson(t.data as JsonElement))
            fragment.setSpf("token", token)
            AppConfig.deviceId = token
            val codes = arrayOf("global_signInChange", "fun_bindToken", "fun_switchTab")
            RxBus.getInstance().sendAll(codes.asList())
            SignInFragment.resetFragmentState(fragment)
            fragment.activity?.onBackPressed()
        }
    }

    override fun onError(e: Throwable) {
        RxBus.getInstance().send("fun_showProgress|1")
        super.onError(e)
    }
}
