/*
 * Fills three texts of LittleBindFragment's binding from the JSON object in a successful response,
 * reading the keys class_describe, card_describe and image_describe.
 */
package app.home.newspaper.little.callback

import com.google.gson.JsonObject
import app.net.BaseObserver
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.home.newspaper.little.LittleBindFragment

class DescribeCallback(private val fragment: LittleBindFragment): BaseObserver<BaseJson<*>>() {

    override fun onNext(t: BaseJson<*>) {
        t.run {
            // Returns early once the fragment has no context, so a late response touches no views.
            if (fragment.context == null) return

            if (code == 1 && data != null) {
                // Each key must be present as a string, because Gson's get returns null for a
                // missing key and asString would then throw.
                fragment.binding.setAvatar((data as JsonObject).get("class_describe").asString)
                fragment.binding.setName((data as JsonObject).get("card_describe").asString)
                fragment.binding.setSex((data as JsonObject).get("image_describe").asString)
            }
        }
    }
}
