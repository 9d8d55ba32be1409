/*
 * Handles the response of a paged comment request for the detail screen. It first stops whichever
 * refresh or load-more spinner is active, then merges the returned page into the fragment's review
 * list or rolls back the page counter. The load-more listener raises page before asking for a
 * page. So an empty later page, a non-1 code or an error lowers page again when it is above 1,
 * leaving it at the last page that really loaded.
 */
package app.dynamic.click

import app.net.BaseObserver
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.dynamic.DynamicDetailFragment
import com.scwang.smartrefresh.layout.constant.RefreshState

class CommentListObserver(private val fragment: DynamicDetailFragment) : BaseObserver<Any?>() {
    override fun onSuccess(o: Any?) {
        val json: BaseJson<*> = o as BaseJson<*>
        if (fragment.context == null) return
        if (fragment.binding.srl.state == RefreshState.Refreshing) fragment.binding.srl.finishRefresh()
        if (fragment.binding.srl.state == RefreshState.Loading) fragment.binding.srl.finishLoadMore()
        if (json.code == 1 && json.data != null) {
            val list = json.data as Collection<*>?
            if (fragment.page > 1 && (list == null || list.isEmpty())) {//保证当前页不是第一页)
                if (fragment.page > 1) {
                    fragment.page--
                }
                //没有下一页数据
                fragment.context?.let { fragment.toast(it, R.string.no_more_data) }
            } else if (!(json.data as Collection<*>).isEmpty()) {
                // Page 1 is asked for by pull-to-refresh, which resets page to 1, so the old
                // reviews are replaced rather than appended to.
                if (fragment.page == 1) {
                    fragment.reviews.clear()
                }
                @Suppress("UNCHECKED_CAST")
                fragment.reviews.addAll((json.data as Collection<Nothing>))
            }
            // The count shown in the binding follows the list size after the merge, including when
            // nothing was added.
            fragment.binding.count = fragment.reviews.size
            fragment.adapter1.notifyDataSetChanged()
        } else if (fragment.page > 1) fragment.page--
    }

    /**
     * On failure the spinners are stopped and a load-more page is rolled back.
     */
    override fun onError(e: Throwable) {
        if (fragment.page > 1) fragment.page--
        if (fragment.context == null) {
            return
        }
        if (fragment.binding.srl.state == RefreshState.Refreshing) {
            fragment.binding.srl.finishRefresh()
        }
        if (fragment.binding.srl.state == RefreshState.Loading) {
            fragment.binding.srl.finishLoadMore()
        }
    }
}
