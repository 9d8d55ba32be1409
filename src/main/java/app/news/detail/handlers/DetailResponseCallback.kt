/*
 * Handles the response of a review-list request for the news detail screen. Success and error both
 * first stop whichever refresh-layout spinner is running. On success, page 1 replaces the
 * fragment's reviews and later pages append to them. An empty later page, or a code other than 1,
 * rolls page back. The comment count and adapter are refreshed after every accepted result.
 */
package app.news.detail.handlers

import app.net.BaseObserver
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.NewsReview
import com.telnevel.yonglian.module.main.home.news.NewsDetailFragment
import com.scwang.smartrefresh.layout.constant.RefreshState

class DetailResponseCallback(private val fragment: NewsDetailFragment) : BaseObserver<BaseJson<*>>() {
    override fun onSuccess(json: BaseJson<*>) {
        if (fragment.context == null) return
        if (fragment
                .binding
                .srl.state == RefreshState.Refreshing
        ) {
            fragment.binding.srl.finishRefresh()
        }
        if (fragment
                .binding
                .srl.state == RefreshState.Loading
        ) {
            fragment.binding.srl.finishLoadMore()
        }
        if (json.code == 1 && json.data != null){
            // Example: page 3 comes back empty, so page becomes 2 and the next load-more asks for
            // page 3 again.
            if (fragment.page > 1 && (json.data as Collection<NewsReview>?).isNullOrEmpty()) {
                if (fragment.page > 1) fragment.page--
                fragment.context?.let { fragment.toast(it, R.string.no_more_reviews) }
            } else {
                if(!(json.data as Collection<NewsReview>).isNullOrEmpty()){
                    if (fragment.page == 1) fragment.reviews.clear()
                    fragment.reviews.addAll((json.data as Collection<NewsReview>))
                }
            }
            fragment.binding.setCommentCount(fragment.reviews.size)
            fragment.adapter.notifyDataSetChanged()
        } else if (fragment.page > 1) fragment.page--


    }

    /**
     * The spinners are stopped and page is rolled back, so a failed load-more asks for that
     * page again.
     */
    override fun onError(e: Throwable) {
        // This rollback runs before the context check, so it happens even when the fragment is
        // detached.
        if (fragment.page > 1) fragment.page--
        if (fragment.context == null) return
        if (fragment
                .binding
                .srl.state == RefreshState.Refreshing
        ) {
            fragment.binding.srl.finishRefresh()
        }
        if (fragment
                .binding
                .srl.state == RefreshState.Loading
        ) {
            fragment.binding.srl.finishLoadMore()
        }
    }
}
