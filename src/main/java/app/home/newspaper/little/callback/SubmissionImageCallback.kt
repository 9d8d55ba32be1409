/*
 * Handles an image-upload reply by toasting the server message and, on success, putting the
 * returned image string into the fragment's image list.
 */
package app.home.newspaper.little.callback

import com.google.gson.JsonObject
import app.net.BaseObserver
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.home.newspaper.little.LittleSubmissionFragment

class SubmissionImageCallback(private val fragment: LittleSubmissionFragment) : BaseObserver<Any>() {

    override fun onSuccess(response: Any) {
        val data = response as BaseJson<*>
        if (fragment.context != null) {
            fragment.context?.let { fragment.toast(it, data.msg) }
            if (data.code == 1 && data.data != null) {
                // The reply's data must be a Gson JsonObject with an "image" member, read as a
                // string.
                val obj = data.data as JsonObject
                val image = obj["image"].asString
                // Index 0 puts the newest upload ahead of earlier ones in imageList.
                fragment.imageList.add(0, image)
                fragment.adapter1.notifyDataSetChanged()
            }
        }
    }
}
