/*
 * Loads the next page of whichever content tab is selected when the refresh layout asks for more.
 */
package app.slide.listener

import com.telnevel.yonglian.module.main.home.slide.SlideOtherFragment

class OtherLoadMoreListener(val fragment: SlideOtherFragment) : j.o.a.b.g.b {
    override fun d(refreshLayout: j.o.a.b.a.i_2) {
        ++fragment.page
        // adapterHolder serves as the index of the selected tag; the size check skips loading when
        // it points past tagTables.
        if (fragment.tagTables.size > SlideOtherFragment.otherTypeAdapterOf(fragment).adapterHolder) {
            // Types 0, 1, 2 and 9 map to the four reload calls; any other type loads nothing,
            // though page has already advanced.
            when(fragment.tagTables[SlideOtherFragment.otherTypeAdapterOf(fragment).adapterHolder].type) {
                0 -> SlideOtherFragment.reloadDynamics(fragment)
                1 -> SlideOtherFragment.reloadEltevan(fragment)
                2 -> SlideOtherFragment.reloadGraphics(fragment)
                9 -> SlideOtherFragment.reloadHeadlines(fragment)
            }
        }
    }

}
