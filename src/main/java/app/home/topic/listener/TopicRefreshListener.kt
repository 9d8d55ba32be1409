package app.home.topic.listener

import com.telnevel.yonglian.module.main.home.topic.TopicFragment
import j.o.a.b.a.i_2
import j.o.a.b.g.d

class TopicRefreshListener(private val fragment: TopicFragment) : d{

    override fun b(refreshLayout: i_2) {
        // Pull-to-refresh resets paging to the first page before reloading.
        fragment.page = 1
        TopicFragment.reloadPage(fragment)
    }

}
