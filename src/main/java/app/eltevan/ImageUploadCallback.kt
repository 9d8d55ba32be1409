/*
 * Handles an image upload reply by toasting the server message. On success it reads the image path
 * from data and, depending on fragment.isAddingImage, either sets it as the banner or puts it
 * first in imageList.
 */
package app.eltevan

import com.google.gson.JsonObject
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.eltevan.EltevanAddFragment
import app.image.request.ImageLoader as GlideApp
import app.net.BaseObserver
import app.net.RetrofitClient

class ImageUploadCallback(private val fragment: EltevanAddFragment) : BaseObserver<Any>() {
    override fun onResult(t: Any) {
        t as BaseJson<*>
        if (fragment.context==null) return
        fragment.context?.let { fragment.toast(it, t.msg) }
        if (t.code==1&&t.data!=null){
            val image=(t.data as JsonObject).get("image").asString
            if (fragment.isAddingImage) { fragment.activityImage=image
                // The path is joined to the configured host before loading into ivBanner.
                GlideApp.with(fragment.context!! ).load(RetrofitClient.host("https://api.example")+image).into(fragment.binding.ivBanner)
            }else{

                fragment.imageList.add(0,image)
                fragment.adapter4.notifyDataSetChanged()

            }
        }
    }
}
