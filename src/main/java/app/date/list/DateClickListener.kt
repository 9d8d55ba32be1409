/*
 * Handles taps on a date row: when the adapter allows the click, logged-in users trigger a detail
 * event on RxBus and others get a short toast.
 */
package app.date.list

import android.view.View
import android.widget.Toast
import app.rxbus.RxBus
import app.ui.binding.DateOtherBinding
import com.telnevel.yonglian.R

class DateClickListener(
    private val adapter: DateAdapter,
    private val binding: DateOtherBinding
):View.OnClickListener {
    override fun onClick(v: View?) {
        if (!adapter.allowClick()) {
            return
        }
        if(adapter.loggedIn) {
            // The !! expects an item to have been bound to this row before it is tapped.
            RxBus.getInstance().post("goto_dateDetail|"+binding.dateOther!!.user_id)
        }
        else{
            Toast.makeText(adapter.context, R.string.error_unlogged, Toast.LENGTH_SHORT).show()
        }
    }
}
