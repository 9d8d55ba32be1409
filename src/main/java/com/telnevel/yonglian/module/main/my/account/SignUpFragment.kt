/*
 * Runs the registration screen: it reads the mobile number, texted code, password, confirmation
 * and optional invite code from the binding, checks them in a fixed order, and posts them as a
 * form map to the register call. Requesting a code works as it does on sign-in: a Ref.IntRef
 * starting at 60 is shared with SignUpCountdownTask on a one-second Timer, and the getRegisterCode
 * result goes to SignUpCallback. Helper classes read the private binding through bindingOf.
 * onDestroyView cancels the Timer if one was created.
 */
package com.telnevel.yonglian.module.main.my.account

import app.account.callbacks.SignUpCallback
import app.account.callbacks.SignUpCountdownTask
import app.account.callbacks.SignUpSuccessObserver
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
import com.telnevel.yonglian.databinding.FragmentSignUpBinding
import com.telnevel.yonglian.util.autoCleared
import app.net.RetrofitClient
import app.rxbus.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.jvm.internal.Ref
import java.util.HashMap
import java.util.Timer

class SignUpFragment: BaseFragment(), View.OnClickListener {

    /**
     * Only the Timer is kept here, not the scheduled task.
     */
    private var binding by autoCleared<FragmentSignUpBinding>()
    private var bindingComponent: DataBindingComponent = ImageLoaderHolder(this)
    /**
     * Assigned a new Timer by each sendVerifyCode call, so teardown checks isInitialized first.
     */
    lateinit var countdownTimer: Timer

    companion object {
        fun bindingOf(instance: SignUpFragment) = instance.binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTopMargin(binding.rlBar)

        listOf(binding.ivBack, binding.tvVerify, binding.tvSignUp)
            .forEach { it.setOnClickListener(this) }

        // Every field starts as an empty string so the !! reads in signUp and sendVerifyCode do
        // not meet null.
        binding.email = ""
        binding.password = ""
        binding.mobile = ""
        binding.confirm = ""
        binding.invite = ""
        binding.verify = ""
    }

    override fun onClick(v: View) {
        when(v.id) {
            2131296739 -> { // back
                activity?.onBackPressed()
            }
            2131297482 -> { // sign up
                signUp()
            }
            2131297499 -> { // send verify code
                sendVerifyCode()
            }
        }
    }

    /**
     * Checks run in order: a mobile of exactly 11 characters, then a non-empty code, then a
     * non-empty password, then a password that matches exactly. The first failure shows its toast
     * and returns, so nothing is sent.
     */
    private fun signUp() {
        synchronized(this) {
            val mobile = binding.mobile!!
            val password = binding.password!!
            val confirmPassword = binding.confirm!!
            val verify = binding.verify!!
            val inviteCode = binding.invite!!

            if (TextUtils.isEmpty(mobile) || mobile.length != 11) {
                context?.toast(2131821009)
                return
            }

            if (TextUtils.isEmpty(verify)) {
                context?.toast(2131821011)
                return
            }

            if (TextUtils.isEmpty(password)) {
                context?.toast(2131820956)
                return
            }

            // This is plain String equality, so "abc" and "abc " count as different and stop the
            // request.
            if (password != confirmPassword) {
                context?.toast(2131820804)
                return
            }

            // Both password and repassword are sent, even though they are already known to match.
            val map = HashMap<String, String>()
            map["mobile"] = mobile
            map["password"] = password
            map["repassword"] = confirmPassword
            map["verification_code"] = verify
            // The invitation_code key is added only when an invite code was typed, so an empty
            // value is never sent.
            if (TextUtils.isEmpty(inviteCode).not()) {
                map["invitation_code"] = inviteCode
            }
            RxBus.instance.post("fun_showProgress|0")
            RetrofitClient.service
                .register(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SignUpSuccessObserver(this))
        }
    }

    /**
     * Uses the same 11-character rule as signUp. Unlike sign-in, the button's text colour is not
     * changed here.
     */
    private fun sendVerifyCode() {
        val mobile = binding.mobile!!
        if (TextUtils.isEmpty(mobile) || mobile.length != 11) {
            context?.toast(2131821009)
            return
        }

        // 启动定时任务
        val counter = Ref.IntRef()
        counter.element = 60
        binding.tvVerify.setOnClickListener(null)
        // The first tick runs at once and then every 1000 ms, starting before the code request is
        // even sent.
        countdownTimer = Timer()
        countdownTimer.schedule(
            SignUpCountdownTask(this, counter),
            0, 1000
        )

        RetrofitClient.service
            .getRegisterCode(mobile)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SignUpCallback(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with bindingComponent so the layout's adapters get the ImageLoaderHolder;
        // attachToParent is false because the fragment framework attaches the root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up, container, false, bindingComponent)
        return binding.root
    }

    override fun onDestroyView() {
        if (::countdownTimer.isInitialized) {
            // Stops further countdown ticks and clears cancelled tasks before super tears down the
            // view.
            countdownTimer.cancel()
            countdownTimer.purge()
        }
        super.onDestroyView()
    }

}
