/*
 * Applies a paged comment response to SlideDynamicDetailFragment. It first ends whichever refresh
 * or load-more animation is running, then merges the reviews, updates the comment count and
 * refreshes the adapter. The fragment's page counter is shared with the code that issues the
 * request. This callback lowers it by one when a page beyond the first fails, errors or comes back
 * empty, and never takes it below 1.
 */
package app.slide.listener

import app.net.BaseObserver
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.Review
import com.telnevel.yonglian.module.main.home.slide.SlideDynamicDetailFragment
import com.scwang.smartrefresh.layout.constant.RefreshState

/**
 * 评论结果回调
 */
class DynamicDetailCallback(val fragment: SlideDynamicDetailFragment) : BaseObserver<Any>() {

    /**
     * 错误回调
     */
    override fun onError(e: Throwable) {
        if (fragment.page > 1) fragment.page--
        if (fragment.context != null) {
            // Only the animation matching the current state is finished, so a load-more result
            // does not end a refresh, and the reverse.
            if (fragment.bindingInstance.srl.state == RefreshState.Refreshing) {
                fragment.bindingInstance.srl.finishRefresh()
            }
            if (fragment.bindingInstance.srl.state == RefreshState.Loading) {
                fragment.bindingInstance.srl.finishLoadMore()
            }
        }
    }

    /**
     * 结果回调
     */
    override fun onNext(o: Any) {
        val baseJson = o as BaseJson<*>
        if (fragment.context != null) {
            if (fragment.bindingInstance.srl.state == RefreshState.Refreshing) {
                fragment.bindingInstance.srl.finishRefresh()
            }
            if (fragment.bindingInstance.srl.state == RefreshState.Loading) {
                fragment.bindingInstance.srl.finishLoadMore()
            }
            if (baseJson.code == 1 && baseJson.data != null) {
                // For example, if page 3 returns an empty list, page goes back to 2, the
                // no-more-data toast is shown and reviews stay as they were.
                if (fragment.page > 1 && (baseJson.data as Collection<*>?).isNullOrEmpty()) {
                    if (fragment.page > 1) {
                        fragment.page--
                    }
                    //没有更多数据
                    fragment.context?.let { fragment.toast(it, 2131820803) }
                } else {
                    if ((baseJson.data as Collection<*>).isNotEmpty()) {
                        // Page 1 replaces the list; later pages append to it.
                        if (fragment.page == 1) {
                            fragment.reviews.clear()
                        }
                        fragment.reviews.addAll(baseJson.data as Collection<Review>)
                    }
                }
                fragment.bindingInstance.setCommentCount(fragment.reviews.size)
                fragment.commentAdapter.notifyDataSetChanged()
            } else if (fragment.page > 1) fragment.page--
        }
    }

}
