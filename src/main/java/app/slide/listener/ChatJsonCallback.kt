/*
 * Handles the reply to a chat request for a SlideWebFragment. When the code is 1 it posts a
 * "goto_chat|" event with the reply's data on the RxBus; otherwise it shows the server message as
 * a toast.
 */
package app.slide.listener

import app.rxbus.RxBus
import app.net.BaseObserver
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.home.slide.SlideWebFragment

class ChatJsonCallback constructor(private val fragment: SlideWebFragment) : BaseObserver<BaseJson<Any>>() {

    public override fun onNext(t: BaseJson<Any>) {
        // If a patch redirect is registered and supports this method, it replaces the whole body.
        if (PatchProxy.proxy(arrayOf<Any?>(t), this, changeQuickRedirect, false, 3664, arrayOf<Class<*>?>(BaseJson::class.java), Void.TYPE).isSupported) {
            return
        }
        if (t.code == 1) {
            // The data is joined after the pipe, so data 42 gives "goto_chat|42", and null data
            // gives "goto_chat|null".
            RxBus.getInstance().post("goto_chat|" + (t.data as Int?))
        } else {
            val context = fragment.context
            // A detached fragment has no context, so no toast is shown then.
            if (context != null) {
                fragment.toast(context, t.msg)
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
