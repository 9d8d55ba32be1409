package app.review.adapter

import com.telnevel.yonglian.module.main.other.SearchFragment
import j.o.a.b.a.i_2
import j.o.a.b.g.d

class SearchRefreshListener(private val fragment: SearchFragment)
    : d {
    /**
     * Pull-to-refresh restarts from page 1 before reloading the current search type.
     */
    override fun b(refreshLayout: i_2) {
        fragment.page = 1
        SearchFragment.reloadCurrentType(fragment)
    }
}
