/*
 * Shows the server message after a send-flowers request and, on success, switches the flower icon
 * to its sent picture.
 */
package app.date.list

import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.home.date.DateDetailFragment
import app.net.BaseObserver
import app.image.request.ImageLoader

class SendFlowersCallback(private val fragment: DateDetailFragment) : BaseObserver<BaseJson<*>>() {

    override fun onNext(baseJson: BaseJson<*>) {
        fragment.context?.let { fragment.toast(it, baseJson.msg) }
        // The toast is shown whatever the outcome, but the icon changes only on code 1.
        if (baseJson.code == 1) {
            ImageLoader.with(fragment)
                    .load(R.drawable.ic_flowers_p)
                    .into(fragment.binding.imageTwo)
        }
    }
}
