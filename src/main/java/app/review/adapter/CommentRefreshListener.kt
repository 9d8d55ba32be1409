/*
 * Pull-to-refresh for comments: resets paging to page 1 and reloads, so the list starts again from
 * the first page.
 */
package app.review.adapter

import com.telnevel.yonglian.module.main.other.CommentFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class CommentRefreshListener(private val fragment: CommentFragment) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.page = 1
        fragment.loadComments()
    }
}
