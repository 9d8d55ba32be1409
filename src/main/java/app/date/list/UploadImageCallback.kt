/*
 * After an image upload, it records the returned image path in the selected slot. It then sends a
 * one-entry list with that path and the slot's cover id to toUploadAlter, which updates the cover
 * wall. The server message is shown whatever the outcome.
 */
package app.date.list

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.home.date.DateImageFragment
import app.net.BaseObserver

class UploadImageCallback(private val fragment: DateImageFragment) : BaseObserver<BaseJson<*>>() {

    override fun onNext(baseJson: BaseJson<*>) {
        if (fragment.context == null) return
        fragment.context?.let { fragment.toast(it, baseJson.msg) }
        // On success, the data must be a JsonObject holding an image string, and that path goes
        // into imagePaths at selectedSlot.
        if (baseJson.code == 1 && baseJson.data != null) {
            //更新图片
            fragment.imagePaths.set(fragment.selectedSlot, (baseJson.data as JsonObject).get("image").asString)
            //更新到图片墙
            val jsonArray = JsonArray()
            val jsonObject = JsonObject()
            jsonObject.addProperty("image", (baseJson.data as JsonObject).get("image").asString)
            // The slot's cover id: the cover it replaces, or 0 for a new one.
            jsonObject.addProperty("id", fragment.imageIds[fragment.selectedSlot])
            // Only the selected slot is sent, so a new cover yields an array such as [{"image":
            // path, "id": 0}].
            jsonArray.add(jsonObject)
            //更新
            fragment.toUploadAlter(jsonArray)
        }
    }
}
