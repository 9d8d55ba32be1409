/*
 * Shows the signed-in user's profile screen and sends taps to other screens by posting string
 * commands on RxBus. The user counts as signed in when AppConfig.deviceId is not empty; when it is
 * empty, most taps post "goto_signIn" instead of their own target. onActivityCreated wires the
 * click listeners and restores the user cached as JSON under the "userData" preference. After
 * that, onResume and the "global_signInChange" event call refreshUser, which fetches the user
 * again using deviceId as the token. AppConfig.userId, AppConfig.loginState and the "token" and
 * "userData" preferences are shared state, and the clearing branches reset them together.
 */
package com.telnevel.yonglian.module.main.my

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.gson.Gson
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseFragment
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.User
import app.binding.ImageLoaderHolder
import com.telnevel.yonglian.databinding.FragmentMyBinding
import app.ui.my.callback.WebUrlCallback
import app.common.AppConfig
import com.telnevel.yonglian.util.autoCleared
import app.rxbus.RxBus
import app.net.BaseObserver
import app.net.RetrofitClient
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Also overrides accept(String), which handles string events and ignores them once the fragment
 * has no context.
 */
class MyFragment : BaseFragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView; every other method reads it, so they must run after that call.
     */
    private var binding: FragmentMyBinding by autoCleared<FragmentMyBinding>()
    /**
     * Passed to DataBindingUtil.inflate, so the layout's binding adapters come from an
     * ImageLoaderHolder built with this fragment.
     */
    private var bindingComponent: DataBindingComponent = ImageLoaderHolder(this)


    /**
     * Fetches the user for the current token and updates the binding, the cache and AppConfig.
     * With no token it asks for sign-in and clears the cached user instead.
     */
    fun refreshUser() {
        if (!TextUtils.isEmpty(AppConfig.deviceId)) {
            // The result is observed on the main thread because onNext touches the binding.
            RetrofitClient.service.getUserInfoByToken(AppConfig.deviceId!!)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseObserver<BaseJson<User>>() {
                        override fun onNext(resultDesc: BaseJson<User>) {
                            // Drops the reply if the fragment has lost its context by the time the
                            // reply arrives.
                            if (context != null) {
                                // Code 1 with data means success. The user is shown, stored as
                                // JSON under "userData" so onActivityCreated can restore it, and
                                // any server message is toasted.
                                if (resultDesc.code == 1 && resultDesc.data != null) {
                                    binding!!.setUser(resultDesc.data)
                                    // userId holds the signed-in user's id. It goes back to
                                    // -1 whenever the user is cleared.
                                    AppConfig.userId = resultDesc.data.user_id
                                    setSpf("userData", Gson().toJson(resultDesc.data))
                                    if (!TextUtils.isEmpty(resultDesc.msg)) {
                                        context?.let { toast(it, resultDesc.msg) }
                                    }
                                } else  if (resultDesc.code == 3001) {
                                    binding!!.setUser(null)
                                    setSpf("token", "")
                                    setSpf("userData", "")
                                    AppConfig.deviceId = ""
                                    AppConfig.loginState = 0
                                    AppConfig.userId = -1
                                }
                            }
                        }
                    })
            // Posted right after the request is sent, not after the reply, so the badge is redrawn
            // from whatever loginState holds at that moment.
            RxBus.getInstance().post("global_updateUnread")
        } else {
            // Unlike the 3001 branch, this branch leaves loginState and the "token" preference
            // untouched.
            RxBus.getInstance().post("goto_signIn")
            binding!!.setUser(null)
            setSpf("userData","")
            AppConfig.userId = -1
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTopMargin(binding!!.rlBar)
        setTopMargin(binding!!.vBar)
        // Every view in this list shares onClick, which chooses its action by the view id.
        for (v in arrayOf<View>(binding!!.ivBack, binding!!.ivHead, binding!!.tvName, binding!!.ivLittle, binding!!.llMall, binding!!.llOrder, binding!!.llFollow, binding!!.llMessage, binding!!.llMyPoint, binding!!.llCode, binding!!.rlEltevanRecord, binding!!.llHomepage, binding!!.llInvite, binding!!.llBind, binding!!.llPointRecord, binding!!.llSettings)) {
            v.setOnClickListener(this)
        }
        // No token means signed out, so the shown user and the shared state are reset before
        // anything loads.
        if (TextUtils.isEmpty(AppConfig.deviceId)) {
            RxBus.getInstance().post("goto_signIn")
            binding!!.setUser(null)
            setSpf("userData","")
            AppConfig.userId = -1
            AppConfig.loginState = 0
        } else {
            // Restore the user cached in preferences
            val userData = getSpf("userData","") as String
            // If the cache is empty, no user is shown until refreshUser runs in onResume.
            if (!TextUtils.isEmpty(userData)) {
                val selectedUser = Gson().fromJson(userData, User::class.java)
                binding!!.setUser(selectedUser)
                AppConfig.userId = selectedUser.user_id
                RxBus.getInstance().post("global_updateUnread")
            }
        }
    }

    /**
     * Each branch that needs an account posts goto_signIn while deviceId is empty, instead of
     * posting its own target. Any payload follows the command after a '|' separator, as in
     * "goto_follow|-1".
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.back -> if (activity != null) {
                activity!!.onBackPressed()
            }
            R.id.invite -> if (TextUtils.isEmpty(AppConfig.deviceId)) {
                RxBus.getInstance().post("goto_signIn")
            } else {
                RxBus.getInstance().post("goto_invite")
            }
            R.id.poster, R.id.userLayout -> if (TextUtils.isEmpty(AppConfig.deviceId)) {
                RxBus.getInstance().post("goto_signIn")
            } else {
                RxBus.getInstance().post("goto_information")
            }
            R.id.iv_little -> RxBus.getInstance().post("goto_littleReporter")
            R.id.follow -> if (TextUtils.isEmpty(AppConfig.deviceId)) {
                RxBus.getInstance().post("goto_signIn")
            } else {
                RxBus.getInstance().post("goto_follow|-1")
            }
            R.id.other -> if (TextUtils.isEmpty(AppConfig.deviceId)) {
                RxBus.getInstance().post("goto_signIn")
            } else {
                RxBus.getInstance().post("goto_other|-1")
            }
            R.id.bind -> if (TextUtils.isEmpty(AppConfig.deviceId)) {
                RxBus.getInstance().post("goto_signIn")
            } else {
                RxBus.getInstance().post("goto_bind")
            }
            R.id.code -> if (TextUtils.isEmpty(AppConfig.deviceId)) {
                RxBus.getInstance().post("goto_signIn")
            } else if (binding!!.user != null && !TextUtils.isEmpty(binding!!.user!!.user_code)) {
                // The image address is the host string followed by user_code. It is posted as a
                // one-element JSON list after "goto_imageCommon|0|".
                val codes = RetrofitClient.host("https://apptest.example") + binding!!.user!!.user_code
                RxBus.getInstance().post("goto_imageCommon|0|" + Gson().toJson(listOf(codes)))
            }
            R.id.uploadCount -> if (TextUtils.isEmpty(AppConfig.deviceId)) {
                RxBus.getInstance().post("goto_signIn")
            } else {
                getQrUrl()
            }
            R.id.record -> if (TextUtils.isEmpty(AppConfig.deviceId)) {
                RxBus.getInstance().post("goto_signIn")
            } else {
                RxBus.getInstance().post("goto_pointRecord")
            }
            R.id.exchange -> if (TextUtils.isEmpty(AppConfig.deviceId)) {
                RxBus.getInstance().post("goto_signIn")
            } else {
                RxBus.getInstance().post("goto_point")
            }
            R.id.session -> if (TextUtils.isEmpty(AppConfig.deviceId)) {
                RxBus.getInstance().post("goto_signIn")
            } else {
                RxBus.getInstance().post("goto_session")
            }
            R.id.order -> if (TextUtils.isEmpty(AppConfig.deviceId)) {
                RxBus.getInstance().post("goto_signIn")
            } else {
                // If webConfig is null or has no order list address, the tap is ignored.
                val url = AppConfig.webConfig?.my_order_list
                if (!TextUtils.isEmpty(url)) {
                    RxBus.getInstance().post("goto_web|$url")
                }
            }
            R.id.eltevan -> if (TextUtils.isEmpty(AppConfig.deviceId)) {
                RxBus.getInstance().post("goto_signIn")
            } else {
                RxBus.getInstance().post("goto_eltevanRecord")
            }
            R.id.settings -> RxBus.getInstance().post("goto_settings")
        }
    }

    /**
     * Shows a progress indicator, then requests shop position "1" for the current token;
     * WebUrlCallback handles the reply on the main thread. The only caller is onClick, which first
     * checks that deviceId is not empty, so the !! on deviceId holds.
     */
    private fun getQrUrl() {
        RxBus.getInstance().post("fun_showProgress|0")
        val map = HashMap<String, String>()
        map["token"] = AppConfig.deviceId!!
        map["position_id"] = "1"
        RetrofitClient.service.openShopPosition(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(WebUrlCallback(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The cast relies on fragment_my producing a FragmentMyBinding.
        val dataBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_my, container, false, bindingComponent)
        binding = dataBinding as FragmentMyBinding
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // statusBarColor can only be set from API 21, so older devices keep their current colour.
        if (Build.VERSION.SDK_INT >= 21) {
            val window = activity!!.window
            window.statusBarColor = resources.getColor(R.color.index_selected)
        }
        // Refetches on every resume while signed in, so the screen shows the server's data again
        // after returning from other screens.
        if (!TextUtils.isEmpty(AppConfig.deviceId)) {
            refreshUser()
        }
    }

    override fun accept(s: String) {
        if (context == null) {
            return
        }
        // global_signInChange reloads the user; global_updateUnread redraws the badge from
        // loginState.
        if (s == "global_signInChange") {
            refreshUser()
        } else if (s == "global_updateUnread") {
            if (AppConfig.loginState == 0) {
                binding!!.tvUnread.setVisibility(View.GONE)
            }else {
                binding!!.tvUnread.setVisibility(View.VISIBLE)
                // Values above 99 show as "99+": for example, 150 shows "99+" and 42 shows "42".
                binding!!.tvUnread.setText(if (AppConfig.loginState > 99) "99+" else AppConfig.loginState.toString() + "")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
