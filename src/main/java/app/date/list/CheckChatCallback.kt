/*
 * Handles the reply to a chat check: when the call succeeds and the data's check_chat field is 1,
 * it posts a goto_chat event for the current detail on the RxBus; otherwise it shows the server
 * message as a toast.
 */
package app.date.list

import com.google.gson.JsonObject
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.home.date.DateDetailFragment
import app.net.BaseObserver
import app.rxbus.RxBus

class CheckChatCallback(private val fragment: DateDetailFragment) : BaseObserver<BaseJson<*>>() {

    override fun onNext(baseJson: BaseJson<*>) {
        if (baseJson.code == 1 && (baseJson.data as JsonObject).getAsJsonObject().get("check_chat").asInt == 1) {
            // The event is "goto_chat|" followed by the detail id, so id 42 posts "goto_chat|42".
            RxBus.getInstance().post(StringBuilder("goto_chat|").append(fragment.detailId).toString())
        } else {
            fragment.context?.let { fragment.toast(it, baseJson.msg) }
        }
    }
}
