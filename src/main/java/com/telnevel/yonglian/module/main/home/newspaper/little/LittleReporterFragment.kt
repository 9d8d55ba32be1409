/*
 * Shows a little reporter's profile fetched from the server for this device and binds it into a
 * data-binding layout. The layout is inflated with an image-loading binding component.
 * onActivityCreated wires the back and title click listeners, then makes the first request. Each
 * later "fun_littleUpdateSuccess" event repeats the same request. A successful reply replaces the
 * bound reporter; any other reply shows its message as a toast.
 */
package com.telnevel.yonglian.module.main.home.newspaper.little

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseFragment
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.LittleReporter
import app.binding.ImageLoaderHolder
import app.ui.binding.ReporterBinding as FragmentLittleReporterBinding
import app.home.newspaper.little.callback.BackClickListener
import app.home.newspaper.little.callback.UpdateClickListener
import app.common.AppConfig
import com.telnevel.yonglian.util.autoCleared
import app.net.BaseObserver
import app.net.RetrofitClient

/**
 * 小记者简介
 */
class LittleReporterFragment : BaseFragment() {

    /**
     * Set in onCreateView; onActivityCreated and the network callback both read it, so it must be
     * assigned before either runs.
     */
    private var binding by autoCleared<FragmentLittleReporterBinding>()
    /**
     * Handed to the inflater so the layout's binding adapters can load images through this holder.
     */
    private var bindingComponent: DataBindingComponent = ImageLoaderHolder(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment's view is attached by the caller of
        // onCreateView, not by the inflater.
        val dataBinding =
            DataBindingUtil.inflate<FragmentLittleReporterBinding>(
                inflater,
                R.layout.fragment_little_reporter,
                container,
                false,
                bindingComponent
            )
        binding = dataBinding
        return binding.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTopMargin(binding.rlBar)

        binding.iconView.setOnClickListener(BackClickListener(this))
        binding.titleView.setOnClickListener(UpdateClickListener)
        // Runs after the listeners are set, so the profile loads once when the screen opens.
        refreshData()
    }

    override fun accept(event: String) {
        // Needs an exact match, whereas LittleSchoolFragment checks with contains.
        if (event == "fun_littleUpdateSuccess") {
            // 更新完成
            refreshData()
        }
    }


    private fun refreshData() {
        // A null or empty device id skips the request entirely, which is what makes the !! on the
        // next line hold.
        if (TextUtils.isEmpty(AppConfig.deviceId)) return
        RetrofitClient.service.getSmallReporterInfo(AppConfig.deviceId!!).observeOn(
            io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
        ).subscribe(object : BaseObserver<BaseJson<LittleReporter>>() {
            override fun onNext(baseJson: BaseJson<LittleReporter>) {
                // A reply arriving after the fragment has lost its context is dropped before the
                // binding is touched.
                if (context == null) return
                // Only code 1 with data is shown. For example, code 0 with msg "error" gives a
                // toast, while code 1 with null data and an empty msg does nothing.
                if (baseJson.code == 1 && baseJson.data != null) {
                    binding.setReporter(baseJson.data)
                } else if (!TextUtils.isEmpty(baseJson.msg)) {
                    context?.let { toast(it, baseJson.msg) }
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
