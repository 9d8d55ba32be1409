/*
 * Reads the class description from a successful reply and shows it as the update screen's title;
 * failures and fragments without a context change nothing and show no message.
 */
package app.home.newspaper.little.callback

import com.google.gson.JsonObject
import app.net.BaseObserver
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.home.newspaper.little.LittleUpdateFragment

class UpdateDescribeCallback(private val fragment: LittleUpdateFragment) : BaseObserver<Any>() {

    override fun onSuccess(response: Any) {
        val data = response as BaseJson<*>
        if (fragment.context != null) {
            if (data.code == 1 && data.data != null) {
                val obj = data.data as JsonObject
                fragment.binding.setTitle(obj["class_describe"].asString)
            }
        }
    }
}
