/*
 * Shows the settings screen, routes each row's click to this fragment and turns most clicks into
 * RxBus string events for other code to act on, such as navigation, version checks and sign-in
 * changes. onCreateView inflates the data-binding layout and stores the binding, and
 * onActivityCreated then reads that binding, so it relies on inflation having happened first. The
 * cache row clears the cache in place and refreshes its size label. The log-out branch clears
 * stored credentials and AppConfig state, logs out of the Tencent IM SDK and broadcasts the
 * sign-in change. Each override first asks PatchProxy whether its body should be bypassed.
 */
package com.telnevel.yonglian.module.main.my.settings

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseFragment
import app.binding.ImageLoaderHolder
import app.common.AppConfig
import com.telnevel.yonglian.util.autoCleared
import app.image.file.CacheManager
import app.rxbus.RxBus
import app.net.RetrofitClient
import app.ui.binding.FragmentSettingsBinding
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMManager
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

class SettingsFragment : BaseFragment(), View.OnClickListener {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    
    /**
     * Assigned in onCreateView; onActivityCreated and the cache click read it, so both rely on the
     * view having been created.
     */
    private var binding by autoCleared<FragmentSettingsBinding>()
    /**
     * Passed to DataBindingUtil.inflate so that binding adapters in the layout resolve through an
     * ImageLoaderHolder tied to this fragment.
     */
    private var bindingComponent: DataBindingComponent = ImageLoaderHolder(this)
    
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 4375, arrayOf(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onActivityCreated(savedInstanceState)
        binding.run {
            setTopMargin(rlBar)
            // map is used only to call setOnClickListener on each view; the resulting list is
            // discarded.
            listOf(ivBack, llInformation, rightLayout, llCache, llFeedback, llAbout, llAgreement, llPolicy, llCommitment, llUpdate, countView)
                    .map { it.setOnClickListener(this@SettingsFragment) }
            
            // context!! relies on the fragment being attached, which holds by the time
            // onActivityCreated runs.
            tvCache.text = CacheManager.getCacheSize(context!!)
            // The checked flag is true exactly when AppConfig.deviceId is null or empty, since
            // TextUtils.isEmpty covers both.
            setChecked(TextUtils.isEmpty(AppConfig.deviceId))
            
            // The label is set to empty first, so a failing lookup below still leaves it with a
            // defined value.
            setLabel("")
            try {
                // getPackageInfo throws NameNotFoundException for an unknown package; the catch
                // only logs it, and the earlier empty label stays.
                setLabel(context?.packageManager?.getPackageInfo(context?.packageName, 0)?.versionName)
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }
    
    override fun onClick(v: View) {
        if (PatchProxy.proxy(arrayOf(v), this, changeQuickRedirect, false, 4373, arrayOf(View::class.java), Void.TYPE).isSupported) {
            return
        }
        when (v.id) {
            R.id.ivBack -> activity?.onBackPressed()
            // A missing deviceId is treated as signed out, so this row leads to sign-in instead of
            // the information page.
            R.id.llInformation -> AppConfig.deviceId.let {
                if (TextUtils.isEmpty(it)) RxBus.getDefault().post("goto_signIn")
                else RxBus.getDefault().post("goto_information")
            }
            R.id.llPassword -> RxBus.getDefault().post("goto_updatePassword")
            R.id.llCache -> {
                // The webCache preference is reset before the cache is cleared, and the size label
                // is then recomputed from the emptied cache.
                setSpf("webCache", "0")
                CacheManager.clearCache(context!!)
                binding.tvCache.text = CacheManager.getCacheSize(context!!)
                context?.toast(R.string.clear_cache_success)
            }
            // All protocol rows post the same goto_protocol prefix and differ only in the suffix
            // after the pipe.
            R.id.llAbout -> RxBus.getDefault().post("goto_protocol|3")
            R.id.llAgreement -> RxBus.getDefault().post("goto_protocol|0")
            R.id.llPolicy -> RxBus.getDefault().post("goto_protocol|1")
            R.id.llCommitment -> RxBus.getDefault().post("goto_protocol|4")
            R.id.llUpdate -> RxBus.getDefault().post("fun_checkVersion")
            // The server logout reads deviceId before it is cleared below and is not waited on,
            // with errors only logged. Local token, user data, deviceId and userId are then
            // cleared regardless of the request's outcome.
            R.id.tvLogOut -> {
                //退出登录
                RetrofitClient.service.logout(AppConfig.deviceId!!).observeOn(AndroidSchedulers.mainThread()).subscribe({}, { Timber.d(it) })
                setSpf("token", "")
                setSpf("userData", "")
                AppConfig.deviceId = ""
                AppConfig.userId = -1
                // The IM logout finishes asynchronously; only its success path in LogoutCallback
                // resets loginState.
                TIMManager.getInstance().logout(LogoutCallback())
                // Both events are posted together after local state is cleared, so listeners see
                // the signed-out values.
                RxBus.getDefault().postAll(listOf("global_signInChange", "fun_bindToken"))
                activity?.onBackPressed()
            }
        }
    }
    
    /**
     * Receives the IM SDK logout result: failure does nothing beyond the patch check, and success
     * sets loginState to 0 and posts global_updateUnread.
     */
    class LogoutCallback : TIMCallBack {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
        
        override fun onError(code: Int, desc: String) {
            if (PatchProxy.proxy(arrayOf(code, desc), this, changeQuickRedirect, false, 4381, arrayOf(Int::class.java, String::class.java), Void.TYPE).isSupported) {
                return
            }
        }
        
        override fun onSuccess() {
            if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 4380, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                return
            }
            AppConfig.loginState = 0
            RxBus.getDefault().post("global_updateUnread")
        }
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(inflater, container, savedInstanceState), this, changeQuickRedirect, false, 4374, arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Bundle::class.java), View::class.java)
        if (result.isSupported) {
            return result.result as View?
        }
        // The binding is stored before its root is returned, which makes it available to
        // onActivityCreated.
        this.binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_settings, container, false, bindingComponent
        )
        return binding.root
    }
    
    override fun onDestroyView() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 4379, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        super.onDestroyView()
    }
}
