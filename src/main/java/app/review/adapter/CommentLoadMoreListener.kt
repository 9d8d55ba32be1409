/*
 * Loads the next page of comments on load-more; the page counter is raised before loadComments
 * reads it.
 */
package app.review.adapter

import com.telnevel.yonglian.module.main.other.CommentFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

class CommentLoadMoreListener(private val fragment: CommentFragment) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.page++
        fragment.loadComments()
    }
}
