/*
 * Fills the first three cover slots of the image screen from a list of CommonImage. For each of up
 * to three entries, it stores the path and id at the same index in imagePaths and imageIds and
 * loads the image into iv00, iv01 or iv02. Entries past the third are ignored. An empty or failed
 * reply changes nothing.
 */
package app.date.list

import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.CommonImage
import com.telnevel.yonglian.module.main.home.date.DateImageFragment
import app.image.request.ImageLoader
import app.net.BaseObserver

class ImagesCallback(private val fragment: DateImageFragment) : BaseObserver<BaseJson<*>>() {

    override fun onNext(baseJson: BaseJson<*>) {
        // The reply is dropped at once when the fragment is detached.
        if (fragment.context == null) return
        if (baseJson.code == 1 && baseJson.data != null && (baseJson.data as MutableList<Any>).isNotEmpty()) {
            fragment.imagePaths.set(0, (baseJson.data as List<CommonImage>)[0].image)
            // The id is kept beside the path so that a later upload can send the id of the cover
            // it replaces.
            fragment.imageIds.set(0, (baseJson.data as List<CommonImage>)[0].id)
            ImageLoader.with(fragment).load((baseJson.data as List<CommonImage>)[0].image).into(fragment.binding.iv00)
            // Each later slot is filled only if the list reaches it: a list of 2 fills slots 0 and
            // 1 and leaves slot 2 as it was.
            if ((baseJson.data as List<CommonImage>).size > 1) {
                fragment.imagePaths.set(1, (baseJson.data as List<CommonImage>)[1].image)
                fragment.imageIds.set(1, (baseJson.data as List<CommonImage>)[1].id)
                ImageLoader.with(fragment).load((baseJson.data as List<CommonImage>)[1].image).into(fragment.binding.iv01)
            }
            if ((baseJson.data as List<CommonImage>).size > 2) {
                fragment.imagePaths.set(2, (baseJson.data as List<CommonImage>)[2].image)
                fragment.imageIds.set(2, (baseJson.data as List<CommonImage>)[2].id)
                ImageLoader.with(fragment).load((baseJson.data as List<CommonImage>)[2].image).into(fragment.binding.iv02)
            }
        }
    }
}
