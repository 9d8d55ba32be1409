/*
 * Handles an upload response for the forward screen. While the fragment has a context, the server
 * message is always shown, and on success the returned image URL is put first in fragment.images
 * and the adapter is redrawn.
 */
package app.dynamic.click

import app.net.BaseObserver
import com.google.gson.JsonObject
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.dynamic.DynamicForwardFragment

class ForwardResultCallback(private val fragment: DynamicForwardFragment) :
    BaseObserver<BaseJson<*>>() {

    override fun onNext(baseJson: BaseJson<*>) {
        if (fragment.context != null) {
            fragment.context?.let { fragment.toast(it, baseJson.msg) }
            // Success here means code 1 with non-null data.
            if (baseJson.code == 1 && baseJson.data != null) {
                if (baseJson.code != 1) {
                    fragment.context?.let { fragment.toast(it, baseJson.msg) }
                } else {
                    // data must be a JsonObject holding a string "image", or the cast or lookup
                    // throws.
                    val imageUrl = (baseJson.data as JsonObject).get("image").asString
                    // Index 0 places the newest image at the front of the list.
                    fragment.images.add(0, imageUrl)
                    fragment.adapter.notifyDataSetChanged()
                }
            }
        }

    }
}
