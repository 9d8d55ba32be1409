package app.date.list

import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.home.date.DateImageFragment
import app.net.BaseObserver

/**
 * 提示图片修改结果
 */
class ImageToastCallback(private val fragment: DateImageFragment) : BaseObserver<BaseJson<*>>() {

    override fun onNext(baseJson: BaseJson<*>) {
        // The message is shown only while the fragment still has a context.
        fragment.context?.let { fragment.toast(it, baseJson.msg) }
        // Saved: the covers are read again, so each slot holds the id of the cover now in it.
        if (fragment.context != null && baseJson.code == 1) fragment.loadExistingImages()
    }
}
