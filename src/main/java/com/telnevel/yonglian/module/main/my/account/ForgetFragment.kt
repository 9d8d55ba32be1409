/*
 * Runs a forgot-password screen: the user enters a phone number, asks for a verification code,
 * then submits the code with a new password typed twice. onActivityCreated wires the back, verify
 * and submit views to onClick and seeds the bound strings. onClick checks the input before calling
 * RetrofitClient.service, with results observed on the main thread. Asking for a code starts a
 * java.util.Timer that runs a ForgetCountdownTask on a shared counter of 60. The timer runs until
 * onDestroyView cancels it.
 */
package com.telnevel.yonglian.module.main.my.account

import app.account.callbacks.ForgetCountdownTask
import app.account.callbacks.ForgetResultObserver
import app.account.callbacks.ForgetTimerStopObserver
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseFragment
import app.binding.ImageLoaderHolder
import com.telnevel.yonglian.databinding.FragmentForgetBinding
import com.telnevel.yonglian.util.autoCleared
import app.net.RetrofitClient
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.jvm.internal.Ref
import java.util.Timer

class ForgetFragment : BaseFragment(), View.OnClickListener {
    private var binding by autoCleared<FragmentForgetBinding>()
    private var bindingComponent: DataBindingComponent = ImageLoaderHolder(this)

    /**
     * These are fields so onDestroyView can cancel the running countdown; task holds the
     * ForgetCountdownTask that startTimer last scheduled.
     */
    var timer: Timer? = null
    var task: ForgetCountdownTask? = null

    companion object {
        /** The binding for the helpers in app.account.callbacks; valid while the view exists. */
        fun bindingOf(instance: ForgetFragment) = instance.binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTopMargin(binding.rlBar)
        val views = listOf(binding.ivBack, binding.tvVerify, binding.tvSubmit)
        views.forEach { it.setOnClickListener(this) }

        // Empty strings here give the !! reads in onClick a value before the user types anything.
        binding.mobile = ""
        binding.password = ""
        binding.confirm = ""
        binding.verify = ""
        binding.verifyText = getString(R.string.forget_password_1)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_verify -> { //获取验证码
                val title = binding.mobile!!
                // Only an 11-character number passes; 10 digits, for example, shows the phone
                // alert and starts neither the timer nor the request.
                if (!TextUtils.isEmpty(title) && title.length == 11) {
                    // The countdown starts before the code request goes out, so the verify view
                    // stops taking taps while the request is pending.
                    startTimer()
                    RetrofitClient.service
                        .getForgetPasswordCode(title)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ForgetTimerStopObserver(this))
                } else {
                    context?.let { toast(it, R.string.alert_input_phone) }
                }
            }
            R.id.iv_back -> {
                activity?.onBackPressed()
            }
            R.id.tv_submit -> { //提交
                val title = binding.mobile!!
                val defaultText = binding.password!!
                val buttonText = binding.confirm!!
                val content = binding.verify!!

                // The checks run in the order phone, code, password, match, so only the first
                // failure is shown.
                if (TextUtils.isEmpty(title) || title.length != 11) {
                    context?.let { toast(it, R.string.alert_input_phone) }
                } else if (TextUtils.isEmpty(content)) {
                    context?.let { toast(it, R.string.alert_input_code) }
                } else if (TextUtils.isEmpty(defaultText)) {
                    context?.let { toast(it, R.string.alert_input_password) }
                } else if (defaultText != buttonText) {
                    context?.let { toast(it, R.string.alert_wrong_password) }
                } else {
                    // Both the password and its confirmation are sent, though they are equal by
                    // this point.
                    RetrofitClient.service.forgetPassword(title, defaultText, buttonText, content)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ForgetResultObserver(this))
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forget, container, false, bindingComponent)
        return binding.root
    }

    private fun startTimer(){
        // IntRef gives the task a mutable counter that this call creates and the task changes.
        val counter = Ref.IntRef().apply { element = 60 } //60秒重新获取验证码
        // Removing the listener keeps a second tap from scheduling another timer while the
        // countdown runs.
        binding.tvVerify.setOnClickListener(null)
        timer = Timer().apply {
            // A delay of 0 and a period of 1000 ms run the task at once and then every second, on
            // the Timer's own thread.
            schedule(ForgetCountdownTask(this@ForgetFragment, counter).also { task = it }, 0, 1000 )
        }
    }

    override fun onDestroyView() {
        // Cancelling stops further runs once the view is gone; purge then removes the cancelled
        // task from the timer's queue.
        timer?.cancel()
        timer?.purge()
        super.onDestroyView()
    }
}
