package app.review.adapter

import com.telnevel.yonglian.module.main.other.SearchFragment
import j.o.a.b.a.i_2
import j.o.a.b.g.b

class SearchLoadMoreListener(private val fragment: SearchFragment)
    : b {
    /**
     * The page is raised before reloading, so the reload fetches the next page.
     */
    override fun d(refreshLayout: i_2) {
        fragment.page++
        SearchFragment.reloadCurrentType(fragment)
    }
}
