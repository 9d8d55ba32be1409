/*
 * Counts down a counter shared with ForgetFragment on each timer tick and shows the number on the
 * verify text. At zero the task cancels itself, which restores the label and the click handler.
 */
package app.account.callbacks

import com.telnevel.yonglian.R
import com.telnevel.yonglian.module.main.my.account.ForgetFragment
import java.util.TimerTask
import kotlin.jvm.internal.Ref

class ForgetCountdownTask(
    private val fragment: ForgetFragment,
    private val counter: Ref.IntRef
) : TimerTask() {

    override fun run() {
        // Starting at 3, the ticks show 2, 1 and 0, and the tick after that cancels.
        if (counter.element > 0) {
            counter.element -= 1
            ForgetFragment.bindingOf(fragment).setVerifyText(counter.element.toString())
        } else {
            cancel()
        }
    }

    override fun cancel(): Boolean {
        ForgetFragment.bindingOf(fragment).setVerifyText(fragment.getString(R.string.getvericode))
        ForgetFragment.bindingOf(fragment).tvVerify.setOnClickListener(fragment)
        return super.cancel()
    }
}
