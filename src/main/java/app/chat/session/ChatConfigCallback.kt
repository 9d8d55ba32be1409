/*
 * Saves a chat configuration response into the session activity's preferences as JSON, or
 * otherwise toasts the server message.
 */
package app.chat.session

import com.google.gson.Gson
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.my.chat.SessionActivity
import app.net.BaseObserver

class ChatConfigCallback constructor(private val activity: SessionActivity) : BaseObserver<BaseJson<*>>() {

    override fun onNext(o: BaseJson<*>) {
        // A reply with code 1 but null data also takes the toast branch.
        if (o.code == 1 && o.data != null) {
            activity.setSpf("chatConfig", Gson().toJson(o.data))
        } else {
            activity.toast(o.msg)
        }
    }

}
