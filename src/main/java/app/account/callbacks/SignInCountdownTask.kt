/*
 * Runs the sign-in code countdown. Each timer tick moves onto the activity's UI thread, lowers the
 * shared counter and shows it as prefixed text ending in "s". When counting must stop it calls
 * cancel, which restores the button text, the click handler and the primary color on the UI thread
 * before stopping the task.
 */
package app.account.callbacks

import com.telnevel.yonglian.R
import com.telnevel.yonglian.module.main.my.account.SignInFragment
import java.util.TimerTask
import kotlin.jvm.internal.Ref

class SignInCountdownTask(
    private val fragment: SignInFragment,
    private val counter: Ref.IntRef
) : TimerTask() {

    override fun run() {
        // If the activity is gone, the tick does nothing and the counter stays unchanged.
        fragment.activity?.runOnUiThread(object : Runnable {
            override fun run() {
                val countingFragment = fragment.activity?.supportFragmentManager?.findFragmentById(2131296637)
                // Counting goes on only while the container holds a fragment whose class differs from this task's
                if (counter.element > 0 && countingFragment != null &&
                    countingFragment.javaClass.name != this@SignInCountdownTask.javaClass.name
                ) {
                    counter.element -= 1
                    SignInFragment.bindingOf(fragment).setCodeText("剩余" + counter.element + "s")
                } else cancel()
            }
        })
    }

    override fun cancel(): Boolean {
        fragment.activity?.runOnUiThread(object : Runnable {
            override fun run() {
                SignInFragment.bindingOf(fragment).setCodeText(fragment.getString(2131820766))
                SignInFragment.bindingOf(fragment).tvVerify.setOnClickListener(fragment)
                SignInFragment.bindingOf(fragment).tvVerify.setTextColor(fragment.resColor(R.color.colorPrimary))
            }
        })
        return super.cancel()
    }
}
