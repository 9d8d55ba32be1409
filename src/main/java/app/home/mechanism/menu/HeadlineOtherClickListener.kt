/*
 * If the adapter allows the click, posts goto_other with the bound headline's user_id on RxBus; a
 * binding without a headline throws NullPointerException.
 */
package app.home.mechanism.menu

import android.view.View
import app.rxbus.RxBus
import app.ui.binding.HeadlineBinding

class HeadlineOtherClickListener(private val holder: HeadlineAdapter,
                                 private val binding: HeadlineBinding)
    : View.OnClickListener {

    override fun onClick(view: View) {
        if(holder.allowClick()){
            RxBus.getInstance().post("goto_other|${binding.headline!!.user_id}")
        }
    }

}
