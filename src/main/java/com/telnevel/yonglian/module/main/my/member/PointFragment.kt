/*
 * Shows the points page with the saved user and three tappable views. onCreateView inflates the
 * binding first, and onActivityCreated then sets the top margin, listeners and user data. All
 * three views share one listener, and onClick picks the action by view id. The mall action sends a
 * network request whose main-thread result goes to PointLinkCallback. The record action only posts
 * an RxBus event.
 */
package com.telnevel.yonglian.module.main.my.member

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
import com.telnevel.yonglian.databinding.FragmentPointBinding
import app.common.AppConfig
import com.telnevel.yonglian.util.autoCleared
import app.member.points.PointLinkCallback
import app.net.RetrofitClient
import app.rxbus.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers

class PointFragment : BaseFragment(), View.OnClickListener {
    var binding by autoCleared<FragmentPointBinding>()
    var bindingComponent: DataBindingComponent = ImageLoaderHolder(this)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTopMargin(binding.rlBar)
        // map is used here only for its side effect; its result list is discarded.
        listOf<View>(
                binding.ivBack,
                binding.llMall,
                binding.llRecord
        ).map {
            it.setOnClickListener(this)
        }
        val user = getSpf("userData", "") as String
        if (!TextUtils.isEmpty(user)) {
            val userBean = Gson().fromJson(user, User::class.java)
            binding.user = userBean
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                activity?.onBackPressed()
            }
            R.id.ll_mall -> {
                requestPointPage()
            }
            R.id.ll_record -> {
                // No screen is opened here; only the string event is posted on the default RxBus.
                RxBus.getDefault().post("goto_pointRecord")
            }
        }
    }

    private fun requestPointPage() {
        val point = HashMap<String, String>()
        // deviceId!! throws NullPointerException if deviceId is null, whereas SessionActivity
        // converts a null value to text.
        point["token"] = AppConfig.deviceId!!
        point["position_id"] = "1"
        RetrofitClient.api.openShopPosition(point)
            .observeOn(
                AndroidSchedulers.mainThread()//结果返回线程
            ).subscribe(PointLinkCallback(this))
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding must be set here, before onActivityCreated reads binding.rlBar and the other
        // views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_point, container, false, bindingComponent)
        return binding.root
    }
}
