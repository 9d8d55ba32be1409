/*
 * Posts the same "goto_other|" message with json.data's user_id on RxBus, so a click here opens
 * the item owner's profile.
 */
package app.eltevan

import android.view.View
import app.rxbus.RxBus
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.Eltevan

class UserProfileLinkListener(@JvmField val json: BaseJson<*>) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (PatchProxy.proxy(arrayOf<Any?>(view), this, changeQuickRedirect, false, 2025, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
            return
        }
        // The cast to Eltevan throws if data holds another type; user_id 7 gives goto_other|7.
        RxBus.get().post("goto_other|" + (json.data as Eltevan).user_id)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
