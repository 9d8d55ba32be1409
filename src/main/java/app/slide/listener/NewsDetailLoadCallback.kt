/*
 * Receives the result of a paged comment load for a news detail fragment and writes it into that
 * fragment's state. A success is cast to BaseJson and passed to showData, which stops the refresh
 * or load-more spinner, replaces or appends the comment list and refreshes the adapter. On an
 * error, a failed code or an empty later page, the page counter steps back by one, so the next
 * load asks for that page again.
 */
package app.slide.listener

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.NewsReview as CommentInfo
import com.telnevel.yonglian.module.main.home.slide.SlideNewsDetailFragment
import com.scwang.smartrefresh.layout.constant.RefreshState
import app.net.BaseObserver

class NewsDetailLoadCallback(private val fragment:SlideNewsDetailFragment):BaseObserver<Any>() {
    companion object {
        @JvmField
        var changeQuickRedirect:ChangeQuickRedirect?=null
    }
    override fun onSuccess(o: Any) {
        if(PatchProxy.proxy(arrayOf<Any>(o), this, changeQuickRedirect, false, 3379, arrayOf<Class<*>>(Any::class.java), Void.TYPE).isSupported){
            return
        }
        showData(o as BaseJson<*>)
    }

    override fun onError(e: Throwable) {
        if(PatchProxy.proxy(arrayOf<Any>(e), this, changeQuickRedirect, false, 3380, arrayOf<Class<*>>(Throwable::class.java), Void.TYPE).isSupported){
            return
        }
        // If loading page 3 fails, page becomes 2. Page 1 is never decremented.
        if(fragment.page>1) fragment.page--
        if(fragment.context!=null){
            if (fragment.binding.srl.state == RefreshState.Refreshing){
                fragment.binding.srl.finishRefresh()
            }
            if(fragment.binding.srl.state== RefreshState.Loading){
                fragment.binding.srl.finishLoadMore()
            }
        }
    }


    fun showData(json: BaseJson<*>) {
        if(PatchProxy.proxy(arrayOf<Any>(json as Any), this, changeQuickRedirect, false, 3378, arrayOf(BaseJson::class.java), Void.TYPE).isSupported){
            return
        }
        if (fragment.context != null) {
            if (fragment.binding.srl.state == RefreshState.Refreshing)
                fragment.binding.srl.finishRefresh()
            if (fragment.binding.srl.state == RefreshState.Loading)
                fragment.binding.srl.finishLoadMore()
            // A code other than 1, or null data, counts as a failure and only rolls back the page.
            if (json.code == 1&&json.data!=null) {
                // An empty second or later page is taken as the end of the list: page steps back
                // and a no-more-data toast is shown.
                if(fragment.page>1&&(json.data as Collection<CommentInfo>?).isNullOrEmpty()){
                    if(fragment.page>1){
                        fragment.page--
                    }
                    fragment.context?.let { fragment.toast(it, R.string.nomoredata) }
                }else if(!(json.data as Collection<CommentInfo>).isEmpty()){
                    if(fragment.page==1){
                        fragment.comments.clear()
                    }
                    fragment.comments.addAll(json.data as Collection<CommentInfo>)
                }
                // This runs after the no-more-data case too, passing the current comment count to
                // the binding.
                fragment.binding.setPosition(fragment.comments.size)
                fragment.adapter.notifyDataSetChanged()
            } else if(fragment.page>1) fragment.page--
        }
    }
}
