/*
 * Handles an image upload response for LittleBindFragment. It shows the response message, then on
 * success stores the returned image path in cardImagePath.
 */
package app.home.newspaper.little.callback

import com.google.gson.JsonObject
import app.net.BaseObserver
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.home.newspaper.little.LittleBindFragment

class UploadImageCallback(private val fragment: LittleBindFragment): BaseObserver<BaseJson<*>>() {

    override fun onNext(t: BaseJson<*>) {
        t.run {
            // Stops when the fragment is detached, so neither the toast nor the path update
            // happens.
            if (fragment.context == null) return

            fragment.context?.let { fragment.toast(it, msg) }

            if (code == 1 && data != null) {
                (data as JsonObject).get("image").asString.let {
                    fragment.cardImagePath = it
                }
            }
        }
    }
}
