/*
 * Handles the news category reply for the news page. On success it replaces the fragment's
 * categories and stores the first category's cate_id as the adapter's previousPosition. It then
 * redraws the category list and calls loadNews. A failure code or an empty list only toasts the
 * server message, leaving the existing categories untouched.
 */
package app.slide.listener

import app.net.BaseObserver
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.home.slide.SlideNewsFragment

/**
 * 新闻列表回调监听器
 */
class NewsListCallback(private val fragment: SlideNewsFragment) :
    BaseObserver<Any>() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onNext(o: Any) {
        if (PatchProxy.proxy(
                arrayOf(o),
                this,
                changeQuickRedirect,
                false,
                3437,
                arrayOf<Class<*>>(Any::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Any type other than BaseJson makes this cast throw.
        val response = o as BaseJson<*>
        if (PatchProxy.proxy(
                arrayOf<Any?>(response),
                this,
                changeQuickRedirect,
                false,
                3436,
                arrayOf<Class<*>>(BaseJson::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (fragment.context == null) return
        // Both conditions must hold to continue. A null data counts as empty, so categories[0]
        // below is reached only with at least one entry.
        if (response.code != 1 || (response.data as Collection<*>?).isNullOrEmpty()) {
            fragment.context?.let { context ->
                fragment.toast(
                    context, response.msg
                )
            }
            return
        }
        // Clear then addAll replaces the contents, so a repeated response does not duplicate
        // categories.
        fragment.categories.clear()
        fragment.categories.addAll(response.data as Collection<Nothing>)
        // previousPosition is set to a cate_id value, not a list index.
        fragment.adapter0.previousPosition = fragment.categories[0].`cate_id`
        fragment.binding.rvType.adapter!!.notifyDataSetChanged()
        // News is requested only after the categories and the redraw are in place.
        fragment.loadNews()
    }
}
