/*
 * Opens the profile of the user behind the shown item by posting "goto_other|" plus json.data's
 * user_id on RxBus.
 */
package app.eltevan

import android.view.View
import app.rxbus.RxBus
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.Eltevan

class UserProfileClickListener(@JvmField val json: BaseJson<*>) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (PatchProxy.proxy(arrayOf<Any?>(view), this, changeQuickRedirect, false, 2024, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
            return
        }
        // json.data must be an Eltevan or the cast throws; user_id 42 posts goto_other|42.
        RxBus.get().post("goto_other|" + (json.data as Eltevan).user_id)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
