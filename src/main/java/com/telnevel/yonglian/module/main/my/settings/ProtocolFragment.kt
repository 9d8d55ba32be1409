/*
 * Shows one of five configured web pages in an embedded AgentWeb view, chosen by an integer type
 * passed through the arguments bundle. newInstance stores the type, onCreate reads it back into
 * the type field, and onActivityCreated uses it to pick a title and URL from a WebConfig. The
 * config is AppConfig.webConfig when that is set; otherwise it is a JSON string read through
 * getSpf under "webConfig". If neither source gives a config, no web view is created and the title
 * stays empty.
 */
package com.telnevel.yonglian.module.main.my.settings

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import com.just.agentweb.AgentWeb
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseFragment
import com.telnevel.yonglian.base.WebConfig
import app.binding.ImageLoaderHolder
import com.telnevel.yonglian.databinding.FragmentProtocolBinding
import app.common.AppConfig
import com.telnevel.yonglian.util.autoCleared
import app.member.settings.ProtocolBackListener
import com.google.gson.Gson

/**
 * 用户协议内容
 */
class ProtocolFragment : BaseFragment(){
    private var binding by autoCleared<FragmentProtocolBinding>()

    var bindingComponent: DataBindingComponent = ImageLoaderHolder(this)

    /**
     * Type 0 selects the user agreement, 1 the privacy policies, 2 the help center, 3 about us and
     * 4 the network information credit; any other value leaves the title empty and loads an empty
     * URL.
     */
    var type = 0



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_protocol,container,false,bindingComponent)


        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTopMargin(binding.rlBar)
        binding.avatar.setOnClickListener(ProtocolBackListener(this))


        var webUrl =""


        var networkInfoTitle = ""

        // The title is set blank first, so it stays empty when no config can be found.
        binding.title = networkInfoTitle


        // The in-memory config takes priority; stored preferences are only read when it is null.
        val webConfig = if (AppConfig.webConfig!=null){
            AppConfig.webConfig
        }else{
            // The stored value is cast to String, and the empty default stands for nothing saved,
            // which gives a null config.
            val config = (getSpf("webConfig","") as String)
            if (!TextUtils.isEmpty(config)){
                Gson().fromJson(config, WebConfig::class.java)
            }else{
                null
            }
        }
        if (webConfig!=null) {
            when(type){
                0->{
                    networkInfoTitle = webConfig.user_agreement_url.title

                    // TextUtils.isEmpty is true for null as well as for an empty string, so a
                    // missing web_url becomes an empty string.
                    webUrl = if (!TextUtils.isEmpty(webConfig.user_agreement_url.web_url)){
                        webConfig.user_agreement_url.web_url
                    }else{
                        ""
                    }
                }
                1->{
                    networkInfoTitle = webConfig.privacy_policies_url.title

                    webUrl = if (!TextUtils.isEmpty(webConfig.privacy_policies_url.web_url)){
                        webConfig.privacy_policies_url.web_url
                    }else{
                        ""
                    }
                }
                2->{
                    networkInfoTitle = webConfig.help_center_url.title

                    webUrl = if (!TextUtils.isEmpty(webConfig.help_center_url.web_url)){
                        webConfig.help_center_url.web_url
                    }else{
                        ""
                    }
                }
                3->{
                    networkInfoTitle = webConfig.about_us_url.title

                    webUrl = if (!TextUtils.isEmpty(webConfig.about_us_url.web_url)){
                        webConfig.about_us_url.web_url
                    }else{
                        ""
                    }
                }
                4->{
                    networkInfoTitle = webConfig.network_information_credit.title

                    webUrl = if (!TextUtils.isEmpty(webConfig.network_information_credit.web_url)){
                        webConfig.network_information_credit.web_url
                    }else{
                        ""
                    }
                }
            }

            // The title is bound again here because the first binding at the start only set an
            // empty string.
            binding.title = networkInfoTitle
            // The web view goes into llParent with -1 for both width and height, which is
            // MATCH_PARENT. view is available here because onCreateView has already returned the
            // root, and the progress indicator uses colorPrimary.
            val mAgentWeb: AgentWeb = AgentWeb.with(this)
                .setAgentWebParent(view?.findViewById<LinearLayout>(R.id.llParent), LinearLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件
                .useDefaultIndicator(resources.getColor(R.color.colorPrimary))
                .createAgentWeb()
                .ready()
                .go(webUrl)
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Building the fragment through newInstance keeps the type in the arguments bundle, so it can
     * be read back whenever onCreate runs.
     */
    companion object Factory{
        fun newInstance(type: Int):ProtocolFragment{
            val fragment = ProtocolFragment()
            val bundle = Bundle().apply {
                this.putInt("type",type)
            }
            fragment.arguments = bundle
            return fragment
        }

    }

    /**
     * onCreate runs before onActivityCreated, so type is set before it is used. A missing key
     * falls back to 0, the user agreement.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            type = it.getInt("type",0)
        }
    }
}
