package app.news.detail.handlers

import com.telnevel.yonglian.module.main.home.news.NewsReplyFragment
import j.o.a.b.a.i_2
import j.o.a.b.g.b

class NewsRefreshListener(
    private val fragment: NewsReplyFragment
) : b {
    /**
     * Loads the next page; page is bumped before the request, so the request sees the new page
     * number.
     */
    override fun d(refreshLayout: i_2) {
        fragment.page++
        NewsReplyFragment.requestRepliesOf(fragment)
    }

}
