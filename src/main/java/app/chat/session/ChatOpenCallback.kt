/*
 * On a successful response, opens the chat screen with the response data passed as the "id" extra;
 * on any other code, toasts the server message.
 */
package app.chat.session

import android.content.Intent
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.my.chat.ChatActivity
import com.telnevel.yonglian.module.main.my.chat.SessionActivity
import app.net.BaseObserver

class ChatOpenCallback constructor(private val activity: SessionActivity) : BaseObserver<BaseJson<*>>() {

    override fun onNext(o: BaseJson<*>) {
        if (o.code == 1) {
            // The data is passed through toString, so ChatActivity receives the id as a String
            // extra.
            activity.startActivity(Intent(activity, ChatActivity::class.java).putExtra("id", o.data.toString()))
        } else
            activity.toast(o.msg)
    }
}
