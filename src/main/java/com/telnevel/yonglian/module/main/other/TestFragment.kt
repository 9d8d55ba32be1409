/*
 * Hosts an AgentWeb page inside the llParent layout of its data-bound view and keeps the embedded
 * web view in step with the fragment. onCreateView only inflates the layout. The page is built and
 * loaded in onActivityCreated, after the view exists. onPause, onResume and onDestroyView forward
 * each lifecycle event to AgentWeb before calling super.
 */
package com.telnevel.yonglian.module.main.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.just.agentweb.AgentWeb
import com.telnevel.yonglian.R
import com.telnevel.yonglian.binding.FragmentDataBindingComponent
import com.telnevel.yonglian.databinding.FragmentTestBinding
import com.telnevel.yonglian.util.autoCleared

class TestFragment:Fragment(){

    private var binding by autoCleared<FragmentTestBinding>()
    private var dataBindingComponent: DataBindingComponent = FragmentDataBindingComponent(this)
    private var agentWeb: AgentWeb? = null
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<FragmentTestBinding>(inflater, R.layout.fragment_test, container, false, dataBindingComponent)
        return binding.root
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // activity!! throws if the fragment is detached. The -1, -1 layout params make the web
        // view fill its LinearLayout parent.
        agentWeb = AgentWeb.with(activity!!)
        //传入AgentWeb的父控件，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams ,第一个参数和第二个参数应该对应。
        .setAgentWebParent(binding.llParent, LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件 。
        .useDefaultIndicator()// 使用默认进度条
        .createAgentWeb()
        .ready()
        .go("http://web.guangdianyun.tv/live/?id=25541")
    }

    override fun onPause() {
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onDestroyView() {
        agentWeb?.webLifeCycle?.onDestroy()
        // Cleared so that a view rebuilt later gets a fresh AgentWeb from onActivityCreated, and
        // so the null-safe calls above skip the destroyed one.
        agentWeb = null
        super.onDestroyView()
    }
}
