/*
 * On a click in the detail view, this posts "goto_other|" followed by the bound graphic's user_id
 * on RxBus.
 */
package app.dynamic.click

import android.view.View
import com.telnevel.yonglian.module.main.dynamic.DynamicDetailFragment
import app.rxbus.RxBus
import app.util.StringUtils

class DetailProfileClickListener(private val detailHandler: DynamicDetailFragment.DetailHandler): View.OnClickListener {
    override fun onClick(v: View?) {
        // For example, user_id 42 gives "goto_other|42"; graphic!! throws when no graphic is
        // bound.
        RxBus.get().post(
            StringUtils.newBuilderString("goto_other|")
                .append(detailHandler.fragment.binding.graphic!!.user_id).toString()
        )
    }
}
