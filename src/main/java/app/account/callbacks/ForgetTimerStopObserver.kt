/*
 * Stops the forget-password countdown when the code request fails, either by a non-1 code after
 * toasting its message or by any error.
 */
package app.account.callbacks

import app.net.BaseObserver
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.my.account.ForgetFragment

class ForgetTimerStopObserver(private val fragment: ForgetFragment) : BaseObserver<BaseJson<*>>() {

    override fun onNext(t: BaseJson<*>) {
        if (fragment.context == null) return
        fragment.context?.let { fragment.toast(it, t.msg) }
        if (t.code != 1) fragment.timer?.let {
            // The task is cancelled first because Timer.cancel does not call the task's override,
            // and only that override resets the button.
            fragment.task?.cancel() // gives the code button back
            it.cancel()
            // Removes the cancelled tasks from the timer's queue.
            it.purge()
        }
    }

    override fun onError(e: Throwable) {
        fragment.timer?.let {
            fragment.task?.cancel()
            it.cancel()
            it.purge()
        }
    }
}
