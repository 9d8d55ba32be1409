/*
 * Shows the invitation screen in one of two modes chosen by the myCode argument: the user's own
 * code with its QR image, or a form to bind another user's invitation code. onActivityCreated
 * reads the stored user as Gson JSON from the "userData" preference and pushes it into the
 * binding. Every click is routed through onClick, which copies, shares, posts navigation strings
 * on RxBus or sends the bind request. onClick reads binding.user and binding.invite, so it depends
 * on onActivityCreated having filled the binding first.
 */
package com.telnevel.yonglian.module.main.other

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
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
import com.telnevel.yonglian.base.User
import app.binding.ImageLoaderHolder
import com.telnevel.yonglian.databinding.FragmentRecommendBinding
import app.common.AppConfig
import com.telnevel.yonglian.util.autoCleared
import app.image.request.ImageLoader
import app.net.RetrofitClient
import app.rxbus.RxBus
import app.image.file.ShareHelper
import app.review.adapter.RecommendResultCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.HashMap

class RecommendFragment : BaseFragment(), View.OnClickListener {
    private var binding: FragmentRecommendBinding by autoCleared()
    private var bindingComponent: DataBindingComponent = ImageLoaderHolder(this)
    /**
     * Set from the arguments in onCreate, which runs before onActivityCreated reads it.
     */
    private var isMyCode = false

    companion object {
        fun newInstance(myCode: Boolean) = RecommendFragment()
                .apply {
                    arguments = Bundle().apply {
                        putBoolean("myCode", myCode)
                    }
                }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvStatistics -> RxBus.instance().post("goto_recommendGroup")
            // Copying only happens in own-code mode and only below Android Q; on Q and later the
            // tap does nothing.
            R.id.llCopy -> if (binding.myCode && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val service = (activity!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)

                // The confirmation toast appears only when there is a non-empty code to copy.
                if (binding.user != null && !TextUtils.isEmpty(binding.user!!.my_invitation_code)) {
                    val mClipData = ClipData.newPlainText("Label", binding.user!!.my_invitation_code)
                    service.setPrimaryClip(mClipData)
                    context?.let { toast(it, 2131820669) }

                }
            }
            // This does nothing if no user was loaded from preferences, because binding.user is only
            // set when the stored "userData" is not empty.
            R.id.tvShare -> binding.user?.let { ShareHelper.share(context!!, getString(2131820605), getString(2131820902) + it.my_invitation_code, "http://share.example/invite.html", "") }
            // The message carries index 0 and a one-element JSON array holding the QR URL, the
            // same pair of values that ImageFragment.newInstance accepts.
            R.id.ivQrcode -> binding.user?.let { RxBus.instance().post("goto_imageCommon|0|" + Gson().toJson(arrayListOf(RetrofitClient.host("https://app.example") + it.invite_code))) }
            R.id.ivBack -> activity?.onBackPressed()
            R.id.ivScan -> RxBus.instance().post("goto_scan")
            R.id.tvBind -> {
                // The whole check-and-send block runs while holding the fragment's monitor.
                synchronized(this) {
                    // A null or empty invite shows a toast instead of sending a request.
                    if (binding.invite == null || TextUtils.isEmpty(binding.invite)) {
                        context?.let { toast(it, 2131820712) }
                    } else {
                        val params: MutableMap<String, String> = HashMap()
                        // deviceId!! throws if the app config has no device id.
                        params["token"] = AppConfig.deviceId!!
                        params["from_invitation_code"] = binding.invite!!
                        // The response is observed on the main thread and handled by
                        // RecommendResultCallback, which gets this fragment.
                        RetrofitClient.service
                                .update(params)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(RecommendResultCallback(this))
                    }
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTopMargin(binding.rlBar)
        // All seven views share this fragment as their listener, and onClick tells them apart by
        // view id.
        val clickViews = listOf(
                binding.ivBack, binding.ivScan, binding.ivQrcode,
                binding.llCopy, binding.tvShare, binding.tvBind, binding.tvStatistics)
        for (view in clickViews) {
            view.setOnClickListener(this)
        }

        binding.setMyCode(isMyCode)
        // invite starts empty here; the stored from_invitation_code below is the only value this
        // method puts in its place.
        binding.setInvite("")
        val userData = getSpf("userData", "") as String
        // When no user is stored, binding.user stays unset, so copy and the QR tap also do
        // nothing.
        if (!TextUtils.isEmpty(userData)) {
            val mUser = Gson().fromJson(userData, User::class.java)

            binding.setUser(mUser)
            // The label is a prefix resource, then the count, then a suffix resource, with no
            // separators added.
            binding.setStatistics(getString(2131820810) + mUser.my_invitation_count + getString(2131820985))
            // In bind mode, a user who already has an inviter sees that code, and the field is
            // disabled so it cannot be changed.
            if (!isMyCode && !TextUtils.isEmpty(mUser.from_invitation_code)) {
                binding.setInvite(mUser.from_invitation_code)
                binding.etInvite.isEnabled = false
            }
            // Own-code mode loads the QR image from the host plus invite_code, while bind mode
            // shows a fixed drawable resource.
            if (isMyCode) {
                ImageLoader.with(this).load(RetrofitClient.host("https://app.example") + mUser.invite_code).into(binding.ivQrcode)
            } else {
                ImageLoader.with(this).load(2131624030).into(binding.ivQrcode)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isMyCode = it.getBoolean("myCode")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<FragmentRecommendBinding>(inflater
                , 2131493057, container, false, bindingComponent)
        binding.let { this.binding = it }
        return this.binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
