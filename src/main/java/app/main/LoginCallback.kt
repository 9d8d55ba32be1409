/*
 * Handles a BaseJson<Int> response. It posts an RxBus event when the code is 1 and otherwise shows
 * the response message as a toast.
 */
package app.main

import app.net.BaseObserver
import app.rxbus.RxBus
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.BaseAppCompatActivity

/**
 * 请求成功后跳转到聊天，失败时提示
 */
internal class LoginCallback(private val activity: BaseAppCompatActivity) : BaseObserver<BaseJson<Int>>() {
    override fun onNext(response: BaseJson<Int>) {
        if (response.code == 1) {
            // The event text joins the prefix and the data, so data 42 yields "goto_chat|42".
            RxBus.getInstance()
                .post("goto_chat|" + response.data)
        } else {
            activity.toast(response.msg)
        }
    }
}
