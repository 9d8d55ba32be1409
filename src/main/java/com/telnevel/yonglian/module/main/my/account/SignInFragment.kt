/*
 * Runs the sign-in screen: it checks an 11-character mobile number plus either a password or a
 * texted code, then sends the matching login request, whose result goes to SignInSuccessObserver.
 * All taps go through onClick; navigation is requested by posting string events on RxBus instead
 * of switching fragments here. The text watchers, countdown task and observers receive this
 * fragment and read its private binding through the companion's bindingOf. Requesting a code
 * starts a one-second Timer whose count of 60 lives in a Ref.IntRef shared with
 * SignInCountdownTask, and onDestroyView cancels that Timer.
 */
package com.telnevel.yonglian.module.main.my.account

import app.account.callbacks.SignInAccountWatcher
import app.account.callbacks.SignInCountdownTask
import app.account.callbacks.SignInErrorObserver
import app.account.callbacks.SignInPasswordWatcher
import app.account.callbacks.SignInSuccessObserver
import android.os.Build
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
import com.telnevel.yonglian.databinding.FragmentSignInBinding
import com.telnevel.yonglian.util.autoCleared
import app.net.RetrofitClient
import app.rxbus.RxBus
import com.tencent.imsdk.TIMManager
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.jvm.internal.Ref
import timber.log.Timber
import java.util.Timer

class SignInFragment : BaseFragment(), View.OnClickListener {

    private var binding by autoCleared<FragmentSignInBinding>()
    /**
     * Created only in sendVerifyCode, with a new Timer on each code request, so onDestroyView must
     * check isInitialized before cancelling it.
     */
    lateinit var countdownTimer: Timer
    /**
     * Holds the task most recently scheduled on countdownTimer; it stays null until a code is
     * first requested.
     */
    var countdownTask: SignInCountdownTask? = null
    /**
     * Passed to DataBindingUtil.inflate, so the layout's binding adapters are built from an
     * ImageLoaderHolder tied to this fragment.
     */
    private var bindingComponent: DataBindingComponent = ImageLoaderHolder(this)

    companion object {
        // Below API 29 it looks up a public noteStateNotSaved method on the fragment manager's
        // class by reflection and invokes it. A null fragmentManager does nothing, any exception
        // is only logged at debug level, and on API 29 and later nothing happens at all.
        internal fun resetFragmentState(instance: SignInFragment) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                try {
                    val cls = instance.fragmentManager?.javaClass
                    cls?.let {
                        val method = it.getMethod("noteStateNotSaved")
                        method.isAccessible = true
                        method.invoke(instance.fragmentManager)
                    }
                } catch (e: Exception) {
                    Timber.d(e)
                }
            }
        }

        // Gives helper classes outside this class access to the private binding.
        fun bindingOf(instance: SignInFragment) = instance.binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTopMargin(binding.ivBack)

        // All nine views share this fragment as their listener, and onClick tells them apart by
        // id.
        listOf(
            binding.ivBack,
            binding.ivClear, binding.tvVerify, binding.tvSwitch, binding.tvForget, binding.tvSignIn, binding.tvSignUp, binding.tvAgreement, binding.tvPolicy
        ).forEach { it.setOnClickListener(this) }

        // passwordVisible also selects the login mode: true sends a password login and false sends
        // a code login in signIn.
        binding.passwordVisible = true
        binding.loginEnabled = false
        // These start as empty strings so the !! reads in signIn and sendVerifyCode do not meet
        // null before the user types.
        binding.mobile = ""
        binding.password = ""
        binding.passwordHint = getString(2131820767)

        binding.etMobile.addTextChangedListener(SignInAccountWatcher(this))
        binding.etPassword.addTextChangedListener(SignInPasswordWatcher(this))

        // If the IM SDK still reports a non-empty logged-in user, that session is logged out when
        // this screen opens; the null callback means the result is not observed.
        TIMManager.getInstance().loginUser?.let {
            if (TextUtils.isEmpty(it).not()) {
                TIMManager.getInstance().logout(null)
            }
        }
    }

    /**
     * Ids are compared as raw integer values. The two protocol events differ only in their suffix,
     * |0 for the agreement and |1 for the policy.
     */
    override fun onClick(v: View) {
        when (v.id) {
            2131297450 -> { // forget password
                hideKeyboard()
                RxBus.instance.post("goto_forgetPassword")
            }
            2131297423 -> { // agreement
                RxBus.instance.post("goto_protocol|0")
            }
            2131297467 -> { // policy
                RxBus.instance.post("goto_protocol|1")
            }
            2131297482 -> { // sign up
                hideKeyboard()
                RxBus.instance.post("goto_signUp")
            }
            2131296739 -> { // close
                activity?.onBackPressed()
            }
            2131296748 -> { // clear mobile
                binding.mobile = ""
            }
            2131297499 -> { // send verify code
                sendVerifyCode()
            }
            2131297490 -> { // switch
                hideKeyboard()
                // Flipping this flag also switches which service call signIn makes.
                binding.passwordVisible = !binding.passwordVisible
            }
            2131297481 -> { // sign in
                hideKeyboard()
                signIn()
            }
        }
    }

    /**
     * The whole setup runs inside synchronized(this), but the request itself completes
     * asynchronously after the block has exited.
     */
    private fun signIn() {
        synchronized(this) {
            val mobile = binding.mobile!!
            val password = binding.password!!
            // An empty string also fails the length test, so a 10-digit entry such as 1380013800
            // shows the same toast. Only the first failing check shows a toast.
            if (TextUtils.isEmpty(mobile) || mobile.length != 11) {
                context?.toast(2131821009)
                return
            } else if (TextUtils.isEmpty(password)) {
                context?.toast(2131820716)
                return
            }
            // The progress indicator is requested before the request is made;
            // SignInSuccessObserver receives the outcome.
            RxBus.instance.post("fun_showProgress|0") // show
            RetrofitClient.service
                .run { if (binding.passwordVisible) signIn(mobile, password) else verificationCodeLogin(mobile, password) } // in code mode the password field holds the texted code
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SignInSuccessObserver(this))
        }
    }

    /**
     * Applies the same 11-character rule as signIn, then starts the countdown before the network
     * call, so the countdown runs whether or not the code request succeeds.
     */
    private fun sendVerifyCode() {
        val mobile = binding.mobile!!
        if (TextUtils.isEmpty(mobile) || mobile.length != 11) {
            context?.toast(2131821009)
            return
        }

        val counter = Ref.IntRef()
        counter.element = 60
        // Removing the listener rather than disabling the view means taps on tvVerify do nothing
        // until a listener is set again.
        binding.tvVerify.setOnClickListener(null)
        binding.tvVerify.setTextColor(resColor(2131099947))

        // 启动定时任务
        countdownTimer = Timer()
        // A delay of 0 makes the first tick run at once, then one tick follows every 1000 ms; the
        // task is also stored in countdownTask.
        countdownTimer.schedule(
            SignInCountdownTask(this, counter).also { countdownTask = it },
            0, 1000
        )

        RetrofitClient.service
            .getLoginCode(mobile)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SignInErrorObserver(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the returned root is attached by the fragment framework,
        // not by this call.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_in, container, false, bindingComponent)
        return binding.root
    }

    override fun onDestroyView() {
        if (::countdownTimer.isInitialized) {
            // cancel stops any further scheduled ticks and purge drops cancelled tasks from the
            // queue; both happen before super tears down the view.
            countdownTimer.cancel()
            countdownTimer.purge()
        }
        super.onDestroyView()
    }

}
