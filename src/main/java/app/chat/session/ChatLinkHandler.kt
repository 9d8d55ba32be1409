/*
 * Handles a network response that says where a chat link leads. When the code is 1, the data
 * object's "type" field picks either a web screen given the "url" or the main screen, which is
 * opened through a deep-link URI carrying the chat partner's id.
 */
package app.chat.session

import android.content.Intent
import android.net.Uri
import com.google.gson.JsonObject
import app.net.BaseObserver
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.MainActivity
import com.telnevel.yonglian.module.main.WebActivity
import com.telnevel.yonglian.module.main.my.chat.ChatActivity

class ChatLinkHandler(
    private val activity: ChatActivity,
    private val userId: String?
) : BaseObserver<BaseJson<JsonObject>>() {

    override fun onNext(base: BaseJson<JsonObject>) {
        // Any other code, and any type other than 0 or 1, does nothing.
        if (base.code == 1) {
            // data must be present when code is 1, otherwise the !! throws.
            val jo = base.data!!
            // type 0 opens a web page, type 1 opens the user's profile
            when (jo.get("type").asInt) {
                0 -> activity.startActivity(
                    Intent(
                        activity,
                        WebActivity::class.java
                    ).putExtra("data", jo.get("url").asString)
                )
                1 -> {
                    val intent = Intent(activity, MainActivity::class.java)
                    intent.data = Uri.parse("yonglian://links.example?action=open_user_info&user_id=$userId")
                    activity.startActivity(intent)
                }
            }
        }
    }
}
