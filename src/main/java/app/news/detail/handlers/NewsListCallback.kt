/*
 * Receives the category-list response for NewsFragment. On success it refills the fragment's
 * categories, marks the first one in adapter0, redraws rvType and then starts loading that
 * category's news.
 */
package app.news.detail.handlers

import app.net.BaseObserver
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.home.news.NewsFragment

class NewsListCallback(private val fragment: NewsFragment) : BaseObserver<Any>() {

    override fun onNext(o: Any) {
        if (PatchProxy.proxy(arrayOf(o), this, changeQuickRedirect, false, 2830, arrayOf<Class<*>>(Any::class.java), Void.TYPE).isSupported) return
        val json = o as BaseJson<*>
        if (PatchProxy.proxy(arrayOf(json), this, changeQuickRedirect, false, 2829, arrayOf<Class<*>>(BaseJson::class.java), Void.TYPE).isSupported) return
        // The response is dropped if the fragment is no longer attached.
        if (fragment.context == null) return
        // Success needs code 1 and a non-empty data collection. Anything else, including code 1
        // with no data, shows json.msg as a toast.
        if (json.code == 1 && json.data != null && (json.data as Collection<*>).isNotEmpty()) {
            fragment.categories.clear()
            fragment.categories.addAll(json.data as Collection<Nothing>)
            // categories is non-empty here, so index 0 exists; its cate_id is stored before
            // loadNewsList is called.
            fragment.adapter0.previousPosition = fragment.categories[0].cate_id
            fragment.binding.rvType.adapter!!.notifyDataSetChanged()
            fragment.loadNewsList()
        } else {
            fragment.context?.let { fragment.toast(it, json.msg) }
        }
    }

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
