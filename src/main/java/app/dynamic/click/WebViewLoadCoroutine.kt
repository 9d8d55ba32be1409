/*
 * Starts the detail screen. It requests the post details, and, when the fragment is attached,
 * loads the article page and requests comments.
 */
package app.dynamic.click

import app.common.AppConfig as Constant
import com.telnevel.yonglian.module.main.dynamic.DynamicDetailFragment

fun loadWebView(fragment: DynamicDetailFragment) {
    fragment.loadDetail()
    if (fragment.context == null) {
        return
    } else fragment.binding.wv.apply {
        pauseTimers()
        resumeTimers()
        pb = fragment.binding.progress
        Constant.webConfig?.let {
            val url = it.article_post_content_url.web_url + "&device=android"
            // The post id replaces the xxidxx placeholder in the configured URL after
            // "&device=android" is appended.
            val result = url.replace("xxidxx", fragment.dynamicId.toString())
            fragment.binding.wv.loadUrl(result)
        }
    }
    // This is not reached when there is no context.
    fragment.requestComments()
}
