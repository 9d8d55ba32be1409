/*
 * Runs a change-password screen where the user enters the old password and then the new one twice.
 * onActivityCreated attaches onClick to the back and submit views and seeds the three bound
 * strings as empty. onClick checks them, and a valid form goes through
 * RetrofitClient.service.updatePassword. The result is observed on the main thread by a
 * PasswordResultObserver that receives this fragment.
 */
package com.telnevel.yonglian.module.main.my.account

import app.account.callbacks.PasswordResultObserver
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
import com.telnevel.yonglian.databinding.FragmentPasswordBinding
import app.common.AppConfig
import com.telnevel.yonglian.util.autoCleared
import app.net.RetrofitClient
import io.reactivex.android.schedulers.AndroidSchedulers

class PasswordFragment : BaseFragment(), View.OnClickListener {
    private var binding by autoCleared<FragmentPasswordBinding>()
    private var bindingComponent: DataBindingComponent = ImageLoaderHolder(this)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTopMargin(binding.rlBar)
        val views = listOf(binding.ivBack, binding.tvSubmit)
        views.forEach { it.setOnClickListener(this) }

        // Empty defaults give the !! reads in onClick a value before any typing.
        binding.old = ""
        binding.password = ""
        binding.confirm = ""
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                activity?.onBackPressed()
            }
            R.id.tv_submit -> {
                val stitle = binding.old!!
                val stext = binding.password!!
                val scontent = binding.confirm!!

                // The checks stop at the first failure: empty old password, then empty new
                // password, then a mismatch. A new password "abc" with confirmation "abd", for
                // example, shows the wrong-password alert.
                if (TextUtils.isEmpty(stitle)) {
                    context?.let { toast(it, R.string.alert_input_old_password) }
                } else if (TextUtils.isEmpty(stext)) {
                    context?.let { toast(it, R.string.alert_input_new_password) }
                } else if (stext != scontent) {
                    context?.let { toast(it, R.string.alert_wrong_password) }
                } else {
                    // AppConfig.deviceId must be set before submitting, since !! throws on null;
                    // both new-password fields are sent even though they are equal here.
                    RetrofitClient.service.updatePassword(AppConfig.deviceId!!, stitle, stext, scontent)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(PasswordResultObserver(this))
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflating with bindingComponent lets the layout's binding adapters use the
        // ImageLoaderHolder built for this fragment.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_password, container, false, bindingComponent)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
