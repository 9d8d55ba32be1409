/*
 * Increments the fragment's page, then calls loadFollowingSafely for selectedId 0 or
 * loadFansSafely for 1; any other id loads nothing.
 */
package app.follow.list

import com.telnevel.yonglian.module.main.my.follow.FollowFragment

class FollowLoadMoreListener(private val fragment: FollowFragment): j.o.a.b.g.b {
    override fun d(refreshLayout: j.o.a.b.a.i_2) {
        fragment.page++
        when(fragment.typeAdapterOf().selectedId){
            0 -> fragment.loadFollowingSafely()
            1 -> fragment.loadFansSafely()
        }
    }
}
