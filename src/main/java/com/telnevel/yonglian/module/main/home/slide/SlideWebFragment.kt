/*
 * Builds the page URL and headers from the HomeAD passed as the "data" argument and loads the page
 * once in onActivityCreated. agentWeb is null before that, which is why every lifecycle call
 * guards it with ?. . The own-domain checks run on the final URL, and the bridge object is
 * registered only when the page also needs login. Each bridge method decodes its argument, then
 * catches and logs any failure, so a malformed message from the page ends that call without
 * effect.
 */
package com.telnevel.yonglian.module.main.home.slide

import android.app.AlertDialog
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import app.binding.ImageLoaderHolder
import app.common.AppConfig
import app.image.file.ShareHelper
import app.image.request.ImageLoader as GlideApp
import app.net.RetrofitClient
import app.slide.listener.ChatJsonCallback
import app.slide.listener.ImageSaveListener
import app.slide.listener.PayRunnable
import app.slide.listener.WechatPayCallback
import com.chinaums.pppay.unify.UnifyPayPlugin
import com.chinaums.pppay.unify.UnifyPayRequest
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.just.agentweb.AgentWeb
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseFragment
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.HomeAD
import com.telnevel.yonglian.databinding.FragmentSlideWebBinding
import com.telnevel.yonglian.util.autoCleared
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

/**
 * A web channel of the home pager (jump_type 1): the HomeAD's page in AgentWeb. A long press on
 * an image offers to save it; an own-domain page that needs login gets the YongLian calls whose
 * handlers are in app.slide.listener (chat with a user, Alipay, WeChat pay through UnifyPay).
 */
class SlideWebFragment : BaseFragment(), View.OnLongClickListener {

    var agentWeb: AgentWeb? = null
    private var binding by autoCleared<FragmentSlideWebBinding>()
    private var dataBindingComponent: DataBindingComponent = ImageLoaderHolder(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_slide_web, container, false, dataBindingComponent)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The argument must be the HomeAD JSON string that newInstance stored.
        val homeAD = Gson().fromJson(arguments?.getString("data"), HomeAD::class.java)
        var url = homeAD.jump_href
        val headers = HashMap<String, String>()
        // Own-domain pages get the app version and the login token, as in WebActivity.
        if (ShareHelper.isSelfDomain(url)) {
            // For example, .../p becomes .../p?yongshang_app_version=V, and .../p?a=1 becomes
            // .../p?a=1&yongshang_app_version=V.
            url += (if (url.contains("?")) "&" else "?") + "yongshang_app_version=" + AppConfig.appVersion
            // With no device id the page still loads, just without the token header.
            AppConfig.deviceId?.let { headers["YONGLIANTOKEN"] = it }
        }
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.rlWeb, LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(resColor(R.color.colorPrimary))
                .additionalHttpHeader(url, headers)
                .createAgentWeb()
                .ready()
                .go(url)
        // The listener goes on the inner WebView, because that is the view whose hitTestResult
        // describes the press.
        agentWeb?.webCreator?.webView?.setOnLongClickListener(this)
        // Checked on the URL after the version parameter was added; that change leaves the domain
        // as it was.
        if (homeAD.is_need_login == 1 && ShareHelper.isSelfDomain(url)) {
            agentWeb?.jsInterfaceHolder?.addJavaObjects(hashMapOf<String, Any>("YongLian" to JsCalls()))
        }
    }

    override fun onLongClick(v: View): Boolean {
        val result = (v as WebView).hitTestResult
        // Other hits return false, so the WebView keeps its own long-press handling.
        if (result.type != WebView.HitTestResult.IMAGE_TYPE && result.type != WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            return false
        }
        AlertDialog.Builder(activity)
                .setTitle("是否保存图片")
                .setPositiveButton("确定") { dialog, _ ->
                    GlideApp.with(this).asFile().load(result.extra).listener(ImageSaveListener(this, dialog)).submit()
                }
                .setNegativeButton("取消", null).create().show()
        // Returning true consumes the press, so no other long-press action follows.
        return true
    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onPause() {
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // Released in onDestroyView rather than onDestroy, because the web view belongs to the
        // view hierarchy that is torn down here.
        agentWeb?.webLifeCycle?.onDestroy()
        super.onDestroyView()
    }

    /** The page's calls; each gets Base64 JSON as WebActivity's bridge does. */
    inner class JsCalls {
        /**
         * Base64 to bytes, bytes to UTF-8 text, then parsed as a JSON object; any step that fails
         * throws into the caller's catch.
         */
        private fun decode(data: String) = JsonParser().parse(String(Base64.decode(data, Base64.DEFAULT), charset("UTF-8"))).asJsonObject

        /**
         * Bridge methods are called on a WebView background thread, which is why the response is
         * moved to the main thread with observeOn.
         */
        @JavascriptInterface
        fun chat_user(data: String) {
            if (TextUtils.isEmpty(data)) return
            try {
                // Only the mobile field is read; if it is missing, the call throws and the error
                // is logged.
                val maps = hashMapOf("token" to AppConfig.deviceId.toString(), "mobile" to decode(data).get("mobile").asString)
                // The cast lets ChatJsonCallback subscribe as the Observer type this request
                // produces.
                @Suppress("UNCHECKED_CAST")
                RetrofitClient.service.chat_check_user(maps).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ChatJsonCallback(this@SlideWebFragment) as Observer<BaseJson<Int>>)
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        @JavascriptInterface
        fun appPay(data: String) {
            if (TextUtils.isEmpty(data)) return
            try {
                val json = decode(data)
                if (json.get("pay_way").asString == "alipay") {
                    // Only pay_way "alipay" is acted on; the payment runs on its own thread, so
                    // the bridge call returns at once.
                    Thread(PayRunnable(this@SlideWebFragment, json.get("data").asString)).start()
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        @JavascriptInterface
        fun unionPay(data: String) {
            if (TextUtils.isEmpty(data)) return
            try {
                val json = decode(data)
                // Only pay_way "wechat" is handled; the data object is passed on as its JSON text.
                if (json.get("pay_way").asString == "wechat") {
                    val request = UnifyPayRequest()
                    request.payChannel = "01"
                    request.payData = json.get("data").asJsonObject.toString()
                    // The listener is set before the request is sent so that its result reaches
                    // WechatPayCallback with this fragment.
                    UnifyPayPlugin.getInstance(context).apply { setListener(WechatPayCallback(this@SlideWebFragment)) }.sendPayRequest(request)
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(data: String) = SlideWebFragment().apply {
            arguments = Bundle().apply { putString("data", data) }
        }
    }
}
