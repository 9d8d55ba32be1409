package app.date.list

import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.CommonImage
import com.telnevel.yonglian.module.main.home.date.DateImageFragment
import app.image.request.ImageLoader
import app.net.BaseObserver

class ImagesCallback(private val fragment: DateImageFragment) : BaseObserver<BaseJson<*>>() {

    override fun onNext(baseJson: BaseJson<*>) {
        if (fragment.getContext() == null) return
        // An empty list leaves all three slots and images unchanged.
        if (baseJson.getCode() == 1 && baseJson.getData() != null && (baseJson.getData() as MutableList<Any>).isNotEmpty()) {
            // Only the first three entries are used; imagePaths must already hold at least three
            // slots since set replaces in place.
            fragment.imagePaths.set(0, (baseJson.getData() as List<CommonImage>)[0].getImage())
            ImageLoader.withFragment(fragment).load((baseJson.getData() as List<CommonImage>)[0].getImage()).into(fragment.binding.firstImage)
            // Slots past the list size keep their previous paths and images.
            if ((baseJson.getData() as List<CommonImage>).size > 1) {
                fragment.imagePaths.set(1, (baseJson.getData() as List<CommonImage>)[1].getImage())
                ImageLoader.withFragment(fragment).load((baseJson.getData() as List<CommonImage>)[1].getImage()).into(fragment.binding.secondImage)
            }
            if ((baseJson.getData() as List<CommonImage>).size > 2) {
                fragment.imagePaths.set(2, (baseJson.getData() as List<CommonImage>)[2].getImage())
                ImageLoader.withFragment(fragment).load((baseJson.getData() as List<CommonImage>)[2].getImage()).into(fragment.binding.thirdImage)
            }
        }
    }
}
