/*
 * Implements d. Its method b sets the given SlideTopicFragment back to page 1, then calls
 * SlideTopicFragment.reloadData on it.
 */
package app.slide.listener

import com.telnevel.yonglian.module.main.home.slide.SlideTopicFragment
import j.o.a.b.a.i_2
import j.o.a.b.g.d

class SlideTopicRefreshListener(private val fragment: SlideTopicFragment) : d {

    override fun b(refreshLayout: i_2) {
        fragment.page = 1
        SlideTopicFragment.reloadData(fragment)
    }
}
