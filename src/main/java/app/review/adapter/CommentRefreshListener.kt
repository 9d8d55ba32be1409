package app.review.adapter

import com.telnevel.yonglian.module.main.other.CommentFragment
import j.o.a.b.a.i_2
import j.o.a.b.g.d

class CommentRefreshListener(private val fragment: CommentFragment) : d {
    /**
     * Pull-to-refresh resets paging to page 1 and reloads the comments.
     */
    override fun b(refreshLayout: i_2) {
        fragment.page = 1
        CommentFragment.reloadComments(fragment)
    }
}
