/*
 * Applies a page of reviews for the eltevan detail screen to the fragment's review list. Every
 * reply first stops whichever refresh or load-more spinner is running. Page 1 replaces the list
 * and later pages append to it, then the comment count and adapter are refreshed. The fragment's
 * page counter is shared with the loading side and is stepped back after any empty, failed or
 * non-1 later page.
 */
package app.slide.listener

import app.net.BaseObserver
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.Review
import com.telnevel.yonglian.module.main.home.slide.SlideEltevanDetailFragment
import com.scwang.smartrefresh.layout.constant.RefreshState

class EltevanDetailCallback(private val fragment: SlideEltevanDetailFragment) : BaseObserver<BaseJson<*>>() {
    override fun onNext(json: BaseJson<*>) {
        if (fragment.context != null) {
            // Spinners are stopped before the code is checked, so they stop even when the reply
            // carries no usable data.
            if (fragment.binding.srl.state ===
                RefreshState.Refreshing) fragment.binding.srl.finishRefresh()
            if (fragment.binding.srl.state ===
                RefreshState.Loading) fragment.binding.srl.finishLoadMore()
            if (json.code == 1 && json.data != null) {
                // abort is set only by an empty or null later page; the count and adapter still
                // refresh below.
                var abort = false
                if (fragment.page > 1) {
                    val reviews = json.data as Collection<*>?
                    if (reviews == null || reviews.isEmpty()) {
                        // an empty later page steps the page number back
                        if (fragment.page > 1) fragment.page--
                        fragment.context?.let { ctx ->
                            fragment.toast(ctx, R.string.toast_empty_data)
                        }
                        abort = true
                    }
                }
                if (!abort) {
                    if ((json.data as Collection<*>).isNotEmpty()) {
                        // Page 1 clears first, so a refresh replaces instead of duplicating: page
                        // 1 with 10 reviews leaves 10, then page 2 with 10 more makes 20.
                        if (fragment.page == 1) fragment.reviews.clear()
                        fragment.reviews.addAll(json.data as Collection<Review>)
                    }
                }
                // The count shown is the whole accumulated list, not just this reply's page.
                fragment.binding.setCommentCount(fragment.reviews.size)
                SlideEltevanDetailFragment.adapterOf(fragment).notifyDataSetChanged()
            } else if (fragment.page > 1) fragment.page--
        }
    }

    /**
     * On failure the spinners are stopped and a load-more page number is rolled back; the list
     * stays as it was.
     */
    override fun onError(e: Throwable) {
        if (fragment.page > 1) fragment.page--
        if (fragment.context != null) {
            if (fragment.binding.srl.state ===
                RefreshState.Refreshing) fragment.binding.srl.finishRefresh()
            if (fragment.binding.srl.state ===
                RefreshState.Loading) fragment.binding.srl.finishLoadMore()
        }
    }
}
