package app.slide.listener

import com.telnevel.yonglian.module.main.home.slide.SlideEltevanDetailFragment

class EltevanLoadMoreListener(val fragment : SlideEltevanDetailFragment) : j.o.a.b.g.b {
    override fun d(refreshLayout: j.o.a.b.a.i_2) {
        val context = fragment.context
        if (context != null) {
            val eltevan = SlideEltevanDetailFragment.getBindingOf(fragment).eltevan
            // Throws if the bound activity is still null; only activities with is_comment == 1
            // page through comments, others just close the footer.
            if (eltevan!!.is_comment == 1) {
                fragment.page++
                SlideEltevanDetailFragment.loadComments(fragment)
            } else {
                // Without comments there is nothing to load, so a footer left in Loading state is
                // finished here.
                if (SlideEltevanDetailFragment.getBindingOf(fragment).srl.state == j.o.a.b.b.b.Loading) {
                    SlideEltevanDetailFragment.getBindingOf(fragment).srl.p()
                }
            }
        }
    }

}
