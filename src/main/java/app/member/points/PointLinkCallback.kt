/*
 * Handles the response to the point link request. On success it posts the returned url on the bus
 * as a web navigation event; otherwise it shows the response message as a toast.
 */
package app.member.points

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.my.member.PointFragment
import app.net.BaseObserver
import app.rxbus.RxBus

class PointLinkCallback(@JvmField val fragment: PointFragment) : BaseObserver<BaseJson<*>>() {
    override fun onNext(json: BaseJson<*>) {
        if (fragment.context == null) {
            return
        }
        // Success needs both code 1 and a data object, and that object is read as JSON with a url
        // field.
        if ((json.code == 1) && (json.data != null)) {
            val data: JsonObject = json.data as JsonObject
            val url: JsonElement = data.get("url")
            // Asks the app to open the returned url in a web page
            RxBus.get().post("goto_web|" + url.asString)
        } else {
            fragment.context?.let {
                fragment.toast(it, json.msg) }
        }
    }
}
