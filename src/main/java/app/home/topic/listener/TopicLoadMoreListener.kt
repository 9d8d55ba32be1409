package app.home.topic.listener

import com.telnevel.yonglian.module.main.home.topic.TopicFragment
import j.o.a.b.a.i_2
import j.o.a.b.g.b

class TopicLoadMoreListener(private val fragment: TopicFragment) : b{

    override fun d(refreshLayout: i_2) {
        // Advances the page before reloading, so the reload fetches the next page.
        fragment.page++
        TopicFragment.reloadPage(fragment)
    }
}
