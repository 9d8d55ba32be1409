package app.review.adapter

import com.telnevel.yonglian.module.main.other.CommentFragment
import j.o.a.b.a.i_2
import j.o.a.b.g.b

class CommentLoadMoreListener(private val fragment: CommentFragment) : b {
    /**
     * The page is raised first so the reload asks for the next page.
     */
    override fun d(refreshLayout: i_2) {
        fragment.page++
        CommentFragment.reloadComments(fragment)
    }
}
