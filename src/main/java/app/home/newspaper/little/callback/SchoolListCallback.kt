/*
 * Applies a page of schools from the server to the school fragment and keeps its paging counter in
 * step. Both the success and error paths first end whichever refresh or load-more animation is
 * running. Page 1 replaces the list and later pages add to it. A later page that brings nothing, a
 * non-success code or an error steps page back by one, so the next load-more asks for the same
 * page again.
 */
package app.home.newspaper.little.callback

import app.net.BaseObserver
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.home.newspaper.little.LittleSchoolFragment
import com.scwang.smartrefresh.layout.constant.RefreshState

class SchoolListCallback(private val fragment: LittleSchoolFragment) : BaseObserver<Any>() {

    override fun onSuccess(response: Any) {
        val data = response as BaseJson<*>
        if (fragment.context != null) {
            if (fragment.binding.srl.state == RefreshState.Refreshing) {
                // srl.finishRefresh() is called only while refreshing and srl.finishLoadMore() only while loading, matching
                // the gesture that started the request.
                fragment.binding.srl.finishRefresh()
            }
            if (fragment.binding.srl.state == RefreshState.Loading) {
                fragment.binding.srl.finishLoadMore()
            }
            if (data.code == 1 && data.data != null) {
                // Example: page 3 returns an empty list, page falls back to 2 and the end-of-data
                // toast shows; the next load-more requests page 3 again.
                if (fragment.page > 1 && (data.data as Collection<*>?).isNullOrEmpty()) {
                    if (fragment.page > 1) {
                        fragment.page -= 1
                    }
                    fragment.context?.let { fragment.toast(it, R.string.end_of_data) }
                } else {
                    val list = data.data as Collection<Nothing>
                    if (list.isNotEmpty()) {
                        if (fragment.page == 1) {
                            fragment.schools.clear()
                        }
                        fragment.schools.addAll(list)
                    }
                }
                // The adapter is notified on every code 1 reply with data, including the
                // end-of-data case where nothing changed.
                fragment.adapter.notifyDataSetChanged()
            } else {
                // A non-success code undoes a load-more page the same way and shows the server
                // message.
                if (fragment.page > 1) fragment.page -= 1
                fragment.context?.let { fragment.toast(it, data.msg) }
            }
        }
    }

    /**
     * On failure the spinner is stopped and a load-more page is rolled back; no message is shown.
     */
    override fun onError(e: Throwable) {
        if (fragment.page > 1) fragment.page -= 1
        if (fragment.context != null) {
            if (fragment.binding.srl.state == RefreshState.Refreshing) {
                fragment.binding.srl.finishRefresh()
            }
            if (fragment.binding.srl.state == RefreshState.Loading) {
                fragment.binding.srl.finishLoadMore()
            }
        }
    }
}
