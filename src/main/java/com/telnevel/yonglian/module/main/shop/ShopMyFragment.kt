/*
 * Shows the signed-in user's profile header and turns button taps into string events posted on the
 * RxBus. refreshUser fills binding.user from the user JSON cached in shared preferences under
 * userData. If that cache is empty, it fetches the user from the server using the stored deviceId.
 * With no deviceId it clears the user. It runs once the activity is created and again whenever
 * accept receives global_signInChange.
 */
package com.telnevel.yonglian.module.main.shop

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseFragment
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.User
import com.telnevel.yonglian.binding.FragmentDataBindingComponent
import com.telnevel.yonglian.databinding.FragmentShopMyBinding
import app.common.AppConfig
import com.telnevel.yonglian.util.autoCleared
import app.net.BaseObserver
import app.net.RetrofitClient
import app.rxbus.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

class ShopMyFragment : BaseFragment(), View.OnClickListener {
    private var binding by autoCleared<FragmentShopMyBinding>()
    /**
     * Supplies the binding adapters used by this fragment's layout when it is inflated.
     */
    var bindingComponent: DataBindingComponent = FragmentDataBindingComponent(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val dataBinding = DataBindingUtil.inflate<FragmentShopMyBinding>(inflater, R.layout.fragment_shop_my, container, false, bindingComponent)
        binding = dataBinding
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setTopPadding(this.binding.clBar)
        // Only these two views get this fragment as their click listener.
        listOf(this.binding.btnSetting, this.binding.btnOrder).map { it.setOnClickListener(this) }

        refreshUser()
    }

    override fun onClick(v: View) {
        // While no deviceId is stored, any click sends the sign-in event instead of the button's
        // own event.
        if (TextUtils.isEmpty(AppConfig.deviceId)) {
            RxBus.default().send("goto_signIn")
        } else {
            when (v.id) {
                R.id.btnSetting -> {
                    RxBus.default().send("goto_address|0")
                }
                R.id.btnCategory -> {
                    RxBus.default().send("goto_shopCategory")
                }
                R.id.btnOrder -> {
                    RxBus.default().send("goto_order")
                }
            }
        }
    }

    /**
     * Receives string events; only global_signInChange reloads the user, and all others are
     * ignored.
     */
    override fun accept(t: String) {
        if (t == "global_signInChange") {
            refreshUser()
        }
    }

    private fun refreshUser() {
        if (!TextUtils.isEmpty(AppConfig.deviceId)) {
            // The cached JSON is preferred, and the network is used only when it is empty.
            val userString = getSpf("userData", "") as String
            if (!TextUtils.isEmpty(userString)) {
                try {
                    // If parsing fails, the error is logged at debug level and binding.user keeps
                    // its previous value.
                    binding.user = Gson().fromJson(userString, User::class.java)
                } catch (e: Exception) {
                    Timber.d(e)
                }
            } else {
                // The non-null assertion is covered by the emptiness check above; the fetched user
                // is not written to preferences here, so each refresh without a cache calls the
                // server.
                RetrofitClient.service.getUserInfoByToken(AppConfig.deviceId!!)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseObserver<BaseJson<User>>() {
                        override fun onSuccess(t: BaseJson<User>) {
                            getContext()?.let {
                                // Only code 1 with data updates the header; any other response
                                // leaves binding.user unchanged.
                                if (t.code == 1 && t.data != null) {
                                    binding.user = t.data as User
                                }
                            }
                        }
                    })
            }
        } else {
            // Signing out clears the header's user.
            binding.user = null
        }
    }
}
