/*
 * ShareSDK callback for the video screen. Only a completed share is acted on, by calling
 * onShareSuccess on the fragment. The error and cancel callbacks do nothing.
 */
package app.dynamic.click

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.telnevel.yonglian.module.main.dynamic.DynamicVideoFragment
import java.util.HashMap

class SharePlatformListener(private val fragment: DynamicVideoFragment) : PlatformActionListener {
    override fun onComplete(platform: Platform, i: Int, hashMap: HashMap<String, Any>) {
        fragment.onShareSuccess()
    }

    override fun onError(platform: Platform, i: Int, throwable: Throwable) {
    }

    override fun onCancel(platform: Platform, i: Int) {
    }
}
