/*
 * Handles the web-url response for MyFragment. It posts the progress event, sends the url on a
 * success result, and toasts the message otherwise.
 */
package app.ui.my.callback

import com.google.gson.JsonObject
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.my.MyFragment
import app.net.BaseObserver
import app.rxbus.RxBus
import app.util.StringUtils

class WebUrlCallback(val fragment: MyFragment) : BaseObserver<Any>() {

	override fun onResult(o: Any) {
		val json = o as BaseJson<*>

		// Posted before the context check, so it still runs after the fragment has detached.
		RxBus.getInstance().post("fun_showProgress|1")

		if (fragment.context == null) return

		// Success means code 1 with data present. The url is read from the data's "url" field.
		if (json.code == 1 && json.data != null) {
			val obj = json.data as JsonObject
			StringUtils.sendConcat("goto_web|", obj["url"].asString, RxBus.getInstance())
		} else {
            fragment.context?.let {
                fragment.toast(it, json.msg)
            }
		}
	}

	override fun onError(e: Throwable) {
		// Errors post the same progress event before the base error handling runs.
		RxBus.getInstance().post("fun_showProgress|1")
		super.onError(e)
	}

}
