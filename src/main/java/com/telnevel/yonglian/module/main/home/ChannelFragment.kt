/*
 * Shows a list of home navigation entries under a styled header. onCreateView inflates
 * fragment_channel with an image-loading binding component, and onActivityCreated, which Fragment
 * runs after it, uses that binding. It styles the header, wires the avatar click, attaches a
 * HomeNavAdapter2 to the list and requests the icon list. The response is handed to
 * ChannelDataCallback on the main thread.
 */
package com.telnevel.yonglian.module.main.home

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseFragment
import com.telnevel.yonglian.base.HomeNav0
import app.AppExecutors
import app.binding.ImageLoaderHolder
import app.ui.binding.RefreshListBinding5
import app.home.channel.BackClickListener
import app.home.channel.ChannelDataCallback
import app.home.channel.HomeNavAdapter2
import app.common.AppConfig
import com.telnevel.yonglian.util.autoCleared
import app.net.RetrofitClient
import io.reactivex.android.schedulers.AndroidSchedulers

class ChannelFragment : BaseFragment() {
    private val loader = AppExecutors()
    private var binding by autoCleared<RefreshListBinding5>()
    /**
     * The same component is used to inflate the layout and is passed to the adapter, so both bind
     * images through one ImageLoaderHolder tied to this fragment.
     */
    private var bindingComponent: DataBindingComponent = ImageLoaderHolder(this)
    var adapter by autoCleared<HomeNavAdapter2>()

    /**
     * This list is handed to the adapter through submitList and is emptied right afterwards,
     * before the network request starts.
     */
    val navItems = ArrayList<HomeNav0>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val binding = binding

        setTopMargin(binding.rlBar)

        // The flag is assigned rather than added, so any other system UI visibility bits on the
        // decor view are cleared on API 23 and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity!!.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }

        // Only pageSize 1 or 2 change the header background; any other value keeps the background
        // from the layout.
        when (AppConfig.pageSize) {
            1 -> {
                binding.headerLayout.setBackgroundResource(2131230854)
            }
            2 -> {
                binding.headerLayout.setBackgroundResource(2131099996)
            }
        }

        binding.avatarView.setOnClickListener(BackClickListener(this))

        val adapter = HomeNavAdapter2(
            bindingComponent, loader
        )
        this.adapter = adapter
        val recyclerView = binding.rvMore
        recyclerView.adapter = adapter
        adapter.submitList(navItems)

        navItems.clear()
        this.adapter.notifyDataSetChanged()

        // Results are observed on the main thread, so ChannelDataCallback, which receives this
        // fragment, runs there.
        RetrofitClient.service.home_icon_list("").observeOn(AndroidSchedulers.mainThread()).subscribe(ChannelDataCallback(this))

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Passing bindingComponent here is what lets the layout's binding adapters use
        // ImageLoaderHolder.
        var binding: RefreshListBinding5 = DataBindingUtil.inflate(
            inflater, R.layout.fragment_channel, container, false, bindingComponent
        )

        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
