/*
 * Sets up a dynamic detail page in order: refresh the detail, load the post body into the web
 * view, then load comments. The web view steps run only while the fragment has a context; comments
 * load either way.
 */
package app.slide.listener

import app.common.AppConfig
import com.telnevel.yonglian.module.main.home.slide.SlideDynamicDetailFragment

/**
 * 动态详情初始化协程
 */
suspend fun dynamicDetailInitCoroutine(fragment: SlideDynamicDetailFragment) {
    SlideDynamicDetailFragment.refreshDetail(fragment)
    if (fragment.context != null) {
        val binding = fragment.binding
        binding.webView.pauseTimers()
        binding.webView.resumeTimers()
        binding.webView.setPb(binding.progressBar)
        // For graphicId 7, a template ending "id=xxidxx" becomes "id=7&device=android". A null
        // anywhere in the config chain leaves url null and skips loading.
        var url = AppConfig.webConfig?.article_post_content_url?.web_url?.replace(
            "xxidxx", "${fragment.graphicId}"
        )
        if (url != null) {
            url += "&device=android"
            binding.webView.loadUrl(url)
        }
    }
    SlideDynamicDetailFragment.loadComments(fragment)
}
