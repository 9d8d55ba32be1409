/*
 * Counts down a counter shared with SignUpFragment on each timer tick and shows the number as the
 * code text. At zero the task cancels itself, which restores the label and the click handler.
 */
package app.account.callbacks

import com.telnevel.yonglian.R
import com.telnevel.yonglian.module.main.my.account.SignUpFragment
import java.util.TimerTask
import kotlin.jvm.internal.Ref

class SignUpCountdownTask(
    private val fragment: SignUpFragment,
    private val counter: Ref.IntRef
) : TimerTask() {

    override fun run() {
        if (counter.element > 0) {
            counter.element -= 1
            SignUpFragment.bindingOf(fragment).setCodeText(counter.element.toString())
        } else {
            // This is reached on the tick after 0 has been shown.
            cancel()
        }
    }

    override fun cancel(): Boolean {
        SignUpFragment.bindingOf(fragment).setCodeText(fragment.getString(R.string.getvericode))
        SignUpFragment.bindingOf(fragment).tvVerify.setOnClickListener(fragment)
        return super.cancel()
    }
}
