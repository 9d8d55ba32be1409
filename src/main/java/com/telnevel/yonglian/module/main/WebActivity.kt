/*
 * Hosts a web page inside an AgentWeb view and connects it to native features: login gating, image
 * picking and saving, UnionPay, WeChat Pay, UnifyPay and mobile binding. onCreate runs initEvent,
 * which builds the image picker, then initData, which reads the "data" extra, decides whether
 * login is needed, builds the final URL and headers and creates agentWeb, and then initView, which
 * places the floating function panel. Because agentWeb is only created inside initData, every
 * later use is null-safe and does nothing when no page was loaded. The static companion helpers
 * take the activity explicitly and act on its shared fields (imagePicker, wxApi, agentWeb).
 */
package com.telnevel.yonglian.module.main

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.View
import android.webkit.CookieSyncManager
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseAppCompatActivity
import com.telnevel.yonglian.base.HomeAD
import com.telnevel.yonglian.base.JumpHrefShare
import com.telnevel.yonglian.base.WebConfig
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.unionpay.UPPayAssistEx

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chinaums.pppay.unify.UnifyPayPlugin
import com.chinaums.pppay.unify.UnifyPayRequest
import com.linchaolong.android.imagepicker.ImagePicker
import app.common.AppConfig
import app.image.file.CacheManager
import app.image.file.ShareHelper
import app.image.request.ImageLoader
import app.main.AppChromeClient
import app.main.AppWebSettings
import app.main.AppWebViewClient
import app.main.FileChooseCallback
import app.main.FunPanelTouchListener
import app.main.ImageLongClickListener
import app.main.JsBridge
import app.main.LoginCallback
import app.main.PayResultCallback
import app.main.PaymentTask
import app.main.SaveImageListener
import app.main.ScrollLogger
import app.main.ShareClickListener
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.jvm.internal.Ref
import app.net.RetrofitClient
import app.rxbus.RxBus

import java.util.HashMap
import timber.log.Timber

/**
 * Every overridden method starts with a PatchProxy guard that has its own index; when the proxy
 * reports isSupported, the method returns at once and its body is skipped.
 */
class WebActivity : BaseAppCompatActivity(), View.OnClickListener {

    /**
     * Created in initEvent before any page loads, so onActivityResult and
     * onRequestPermissionsResult can use it without a null check.
     */
    lateinit var imagePicker: ImagePicker

    /**
     * Receives null when the user cancels the chooser (resultCode 0), so the page's pending file
     * request is still answered.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Created lazily by startWechatPay on first use and then reused for later payments.
     */
    var wxApi: IWXAPI? = null

    /**
     * While this is empty, nothing is sent to JavaScript; once it holds a value, both a UnionPay
     * success and every onResume call the page's notify_url function with it.
     */
    var notifyUrl = ""

    var agentWeb: AgentWeb? = null

    var jumpHrefShare: JumpHrefShare? = null

    /**
     * Request code 200 is handled as an image-picker result; every other request code is read as a
     * payment result carrying a "pay_result" extra.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (PatchProxy.proxy(arrayOf(requestCode, resultCode, data), this, changeQuickRedirect, false, 1779, arrayOf(Integer.TYPE, Integer.TYPE, Intent::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 200) {
            // -1 is RESULT_OK, so only a confirmed selection is passed on to the picker.
            if (resultCode == -1) {
                imagePicker.onActivityResult(this, requestCode, resultCode, data)
            } else if (resultCode == 0) {//取消选择时回传空值
                filePathCallback?.onReceiveValue(null)
            }
        } else {
            // A null Intent on the payment path is ignored, so nothing is logged and JavaScript is
            // not called.
            if (data != null) {
                val pay_result = data.getStringExtra("pay_result")
                // Maps "success", "fail" and "cancel" to log messages; only "success" also calls
                // notify_url. Any other value gives an empty string, so nothing is logged.
                var result = when (pay_result) {
                    "success" -> {
                        if (!TextUtils.isEmpty(notifyUrl)) {
                            agentWeb?.jsAccessEntrace?.quickCallJs("notify_url", notifyUrl)
                        }
                        "云闪付支付成功"
                    }
                    "fail" -> "云闪付支付失败！"
                    "cancel" -> "用户取消了云闪付支付"
                    else -> ""
                }

                if (!TextUtils.isEmpty(result)) {
                    Timber.d(result)
                }
            }
        }
    }

    override fun onClick(v: View) {
        if (PatchProxy.proxy(arrayOf(v), this, changeQuickRedirect, false, 1774, arrayOf(View::class.java), Void.TYPE).isSupported) {
            return
        }
        when (v.id) {
            R.id.ivClose -> finish()
            // back() returns false when the web view has no history to go back to, so the activity
            // closes instead.
            R.id.ivBack -> if (agentWeb?.back() == false) {
                finish()
            }
            R.id.ivRefresh ->
                agentWeb?.urlLoader?.reload()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 1775, arrayOf(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        initEvent()
    }

    override fun onDestroy() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 1778, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // The web view is destroyed before the caches and cookies are cleared, and both happen
        // before super.onDestroy. Each new WebActivity therefore starts with no stored cookies or
        // disk cache.
        agentWeb?.webLifeCycle?.onDestroy()
        AgentWebConfig.clearDiskCache(this)
        AgentWebConfig.removeAllCookies()
        CacheManager.clearCache(this)
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val patchedProxy = PatchProxy.proxy(arrayOf(keyCode, event), this, changeQuickRedirect, false, 1781, arrayOf(Integer.TYPE, KeyEvent::class.java), java.lang.Boolean.TYPE)
        return if (patchedProxy.isSupported) {
            patchedProxy.result as Boolean
        } else (if (agentWeb?.handleKeyEvent(keyCode, event) == true) {
            true
        } else super.onKeyDown(keyCode, event))
    }

    override fun onPause() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 1777, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (PatchProxy.proxy(arrayOf(requestCode, permissions, grantResults), this, changeQuickRedirect, false, 1780, arrayOf(Integer.TYPE, Array<String>::class.java, IntArray::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards permission results to the picker so that a chooser waiting on a permission can
        // continue.
        imagePicker.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    override fun onResume() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 1776, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // Skipped when no page was loaded; otherwise the web view resumes and notify_url is sent
        // again on every resume while notifyUrl is non-empty.
        agentWeb?.run {
            webLifeCycle.onResume()
            if (!TextUtils.isEmpty(notifyUrl)) {
                jsAccessEntrace.quickCallJs("notify_url", notifyUrl)
            }
        }
        super.onResume()
    }

    /**
     * Order matters: imagePicker must exist before initData creates the web clients, and initView
     * runs last to position the panel already in the layout.
     */
    private fun initEvent() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 1782, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        setStatusBar(true)
        imagePicker = ImagePicker()
        imagePicker.setTitle(getString(R.string.title_image_picker))
        imagePicker.setCropImage(false)
        // The not-null assertion only runs if agentWeb and its web view are non-null, because the
        // safe-call chain stops first.
        agentWeb?.webCreator?.webView?.viewTreeObserver?.addOnScrollChangedListener(ScrollLogger(agentWeb?.webCreator?.webView!!))
        initData()
        initView()
    }

    private fun initData() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 1784, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // The extra is either a JSON HomeAD object (detected by any "{") or a plain URL; when it
        // is missing or empty, no web view is created.
        var stringExtra = intent.getStringExtra("data")
        if (!TextUtils.isEmpty(stringExtra)) {
            var needLogin: Boolean //true表示需要登录
            // Restores the cached WebConfig from preferences when it is not in memory. The
            // plain-URL branch below dereferences AppConfig.webConfig with !!, so it expects a
            // config to be available from one of these two sources.
            if (AppConfig.webConfig == null) {
                val json = getSpf("webConfig", "") as String
                if (!TextUtils.isEmpty(json)) {
                    AppConfig.webConfig = Gson().fromJson(json, WebConfig::class.java) as WebConfig
                }
            }
            if (stringExtra!!.contains("{")) {
                val homeAD = Gson().fromJson(stringExtra, HomeAD::class.java) as HomeAD
                // The share button stays hidden unless is_allow is exactly 1; any other value
                // leaves it as the layout defines it.
                if (homeAD.jump_href_share.is_allow == 1) {
                    findViewById<ImageView>(R.id.ivShare).setOnClickListener(ShareClickListener(this, homeAD))
                    findViewById<ImageView>(R.id.ivShare).visibility = View.VISIBLE
                }

                if (homeAD.is_need_header == 0) {
                    findViewById<RelativeLayout>(R.id.rlBar).visibility = View.GONE
                }

                if (!TextUtils.isEmpty(homeAD.ad_title)) {
                    findViewById<TextView>(R.id.tvCenter).text = homeAD.ad_title
                }

                // When login is required and no deviceId is stored, the activity finishes and
                // posts "goto_signIn" on RxBus, then returns before any page is created.
                needLogin = homeAD.is_need_login == 1
                if (needLogin && TextUtils.isEmpty(AppConfig.deviceId)) {
                    finish()
                    RxBus.getInstance().post("goto_signIn")
                    return
                }
                // From here on stringExtra holds the target URL (jump_href) instead of the JSON
                // text.
                stringExtra = homeAD.jump_href
            } else {
                if (stringExtra == AppConfig.webConfig!!.my_marriage_url.web_url) {
                    findViewById<TextView>(R.id.tvCenter).text = AppConfig.webConfig!!.my_marriage_url.title
                }
                // A plain URL needs login only when it is on the app's own domain and the caller
                // did not pass needLogin=false; the extra defaults to true.
                needLogin = ShareHelper.isSelfDomain(stringExtra) && intent.getBooleanExtra("needLogin", true)
                if (needLogin && TextUtils.isEmpty(AppConfig.deviceId)) {
                    finish()
                    RxBus.getInstance().post("goto_signIn")
                    return
                }
            }

            // Appends the app version as a query parameter, using "&" when a query already exists.
            // For example, "page" becomes "page?yongshang_app_version=V" and "page?a=1" becomes
            // "page?a=1&yongshang_app_version=V".
            if (ShareHelper.isSelfDomain(stringExtra!!)) {
                stringExtra = StringBuilder(stringExtra as String).append(if ((stringExtra as String).contains("?")) "&yongshang_app_version=${AppConfig.appVersion}" else "?yongshang_app_version=${AppConfig.appVersion}").toString()
            }
            val headers = HashMap<String, String>()
            // The YONGLIANTOKEN header is added only for own-domain URLs with a stored deviceId.
            // The same map goes to AppWebViewClient and to additionalHttpHeader, so later page
            // loads can also carry it.
            if (AppConfig.deviceId != null && ShareHelper.isSelfDomain(stringExtra)) {
                headers?.put("YONGLIANTOKEN", AppConfig.deviceId!!)
            }
            Timber.d(stringExtra)
            // Builds the web view inside rlWeb at full width and height (-1 is MATCH_PARENT), with
            // a progress indicator in colorPrimary, then starts loading the final URL.
            agentWeb = AgentWeb.with(this)
                    .setAgentWebParent(findViewById<RelativeLayout>(R.id.rlWeb), LinearLayout.LayoutParams(-1, -1))
                    .useDefaultIndicator(resources.getColor(R.color.colorPrimary))

                    .setWebViewClient(AppWebViewClient(headers))

                    .setWebChromeClient(AppChromeClient(this))

                    .setAgentWebWebSettings(AppWebSettings())
                    .additionalHttpHeader(stringExtra, headers)
                    .createAgentWeb()
                    .ready()
                    .go(stringExtra)

            agentWeb?.webCreator?.webView?.setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS)

            // The long-click listener receives the activity, which gives it a route to
            // showImageLongPressDialog.
            agentWeb?.webCreator?.webView?.setOnLongClickListener(ImageLongClickListener(this))

            // The native "YongLian" JavaScript object is exposed only to own-domain pages that
            // require login.
            if (needLogin && ShareHelper.isSelfDomain(stringExtra)) {
                val javaObject = HashMap<String, Any>()
                javaObject["YongLian"] = JsBridge(this)
                agentWeb?.jsInterfaceHolder?.addJavaObjects(javaObject)
            }
        }

        // Runs whether or not a page was loaded.
        CookieSyncManager.createInstance(this)
    }

    private fun initView() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 1783, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        var navigationBarHeight = 0
        val rsrc = resources
        // A non-zero id means the platform defines config_showNavigationBar; only the resource's
        // existence is checked, not its value, before the navigation bar height is read.
        if (rsrc.getIdentifier("config_showNavigationBar", "bool", "android") != 0) {
            navigationBarHeight = rsrc.getDimensionPixelSize(rsrc.getIdentifier("navigation_bar_height", "dimen", "android"))
        }
        var params: RelativeLayout.LayoutParams = findViewById<LinearLayout>(R.id.llFun).layoutParams as RelativeLayout.LayoutParams
        // Places the panel near the bottom-right corner. With a dp dimension of 3px on a 1080x1920
        // screen, topMargin is 1920 - 600 = 1320 and leftMargin is 1080 - 192 = 888.
        params.topMargin = dm.heightPixels - resources.getDimensionPixelOffset(R.dimen.dp) * 200
        params.leftMargin = dm.widthPixels - resources.getDimensionPixelOffset(R.dimen.dp) * 64
        findViewById<LinearLayout>(R.id.llFun).layoutParams = params

        // A BooleanRef gives all three touch listeners one shared, mutable flag.
        val flag = Ref.BooleanRef()
        // One listener instance is shared by the panel and both buttons, so all three use the same
        // metrics, navigation bar height and flag.
        val touchListener = FunPanelTouchListener(this, dm, navigationBarHeight, flag)
        findViewById<LinearLayout>(R.id.llFun).setOnTouchListener(touchListener)
        findViewById<ImageView>(R.id.ivRefresh).setOnTouchListener(touchListener)
        findViewById<ImageView>(R.id.ivClose).setOnTouchListener(touchListener)
    }

    companion object {

        /**
         * Stays null unless it is set elsewhere; it is passed to every PatchProxy guard in this
         * class.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Each companion helper runs two guards, a static one with its own index and an instance
         * one keyed on the activity. Either can end the call early.
         */
        @JvmStatic
        fun openImagePicker(activity: WebActivity, callback: ValueCallback<Uri>) {
            if (PatchProxy.proxy(arrayOf(activity, callback), null, changeQuickRedirect, true, 1794, arrayOf(WebActivity::class.java, ValueCallback::class.java), Void.TYPE).isSupported) {
                return
            }
            if (PatchProxy.proxy(arrayOf(callback), activity, changeQuickRedirect, false, 1791, arrayOf(ValueCallback::class.java), Void.TYPE).isSupported) {
                return
            }
            // FileChooseCallback wraps the page's callback, so the chosen file is delivered back
            // to the web view through it.
            activity.imagePicker.startChooser(activity, FileChooseCallback(activity, callback))
        }

        @JvmStatic
        fun showImageLongPressDialog(activity: WebActivity, result: WebView.HitTestResult, di: DialogInterface) {
            if (PatchProxy.proxy(arrayOf(activity, result, di), null, changeQuickRedirect, true, 1796, arrayOf(WebActivity::class.java, WebView.HitTestResult::class.java, DialogInterface::class.java), Void.TYPE).isSupported) {
                return
            }
            if (PatchProxy.proxy(arrayOf(result, di), activity, changeQuickRedirect, false, 1790, arrayOf(WebView.HitTestResult::class.java, DialogInterface::class.java), Void.TYPE).isSupported) {
                return
            }
            // Downloads the image at the hit-test URL (result.extra) into the disk cache only,
            // with no display. SaveImageListener then handles the downloaded file and the dialog
            // that triggered the save.
            ImageLoader.with(activity).downloadOnly().diskCacheStrategy(DiskCacheStrategy.DATA).load(result.extra).listener(SaveImageListener(activity, di)).submit()
        }

        @JvmStatic
        fun startUnionPay(activity: WebActivity, s: String) {
            if (PatchProxy.proxy(arrayOf(activity, s), null, changeQuickRedirect, true, 1800, arrayOf(WebActivity::class.java, String::class.java), Void.TYPE).isSupported) {
                return
            }
            if (PatchProxy.proxy(arrayOf(s), activity, changeQuickRedirect, false, 1789, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return
            }
            // Any parse failure, such as invalid JSON, a non-object value or a missing "tn", is
            // logged, and a fixed fallback string is used as the transaction number instead of
            // stopping the call.
            var tn: String
            try {
                var jsonObject = JsonParser().parse(s)
                tn = jsonObject.asJsonObject.get("tn").asString
            } catch (e: Exception) {
                Timber.e(e)
                tn = "空"
            }

            // Mode "00" is passed unchanged to UPPayAssistEx.startPay; onActivityResult reads the
            // "pay_result" extra from the returned Intent.
            UPPayAssistEx.startPay(activity, null, null, tn, "00")
        }

        @JvmStatic
        fun startWechatPay(activity: WebActivity, d: JsonObject) {
            if (PatchProxy.proxy(arrayOf(activity, d), null, changeQuickRedirect, true, 1801, arrayOf(WebActivity::class.java, JsonObject::class.java), Void.TYPE).isSupported) {
                return
            }
            if (PatchProxy.proxy(arrayOf(d), activity, changeQuickRedirect, false, 1788, arrayOf(JsonObject::class.java), Void.TYPE).isSupported) {
                return
            }
            // Created and registered once per activity; later calls reuse the same wxApi.
            if (activity.wxApi == null) {
                activity.wxApi = WXAPIFactory.createWXAPI(activity, null)
                activity.wxApi?.registerApp("YOUR_WECHAT_APP_ID")
            }
            var request = PayReq()
            // Every key must be present in d; a missing key makes get return null, and reading
            // asString then throws before any request is sent.
            request.appId = d["appid"].asString
            request.partnerId = d["partnerid"].asString
            request.prepayId = d["prepayid"].asString
            request.packageValue = d["package"].asString
            request.nonceStr = d["noncestr"].asString
            request.timeStamp = d["timestamp"].asString
            request.sign = d["sign"].asString
            activity.wxApi?.sendReq(request)
        }

        @JvmStatic
        fun startBackgroundTask(activity: WebActivity, url: String) {
            if (PatchProxy.proxy(arrayOf(activity, url), null, changeQuickRedirect, true, 1802, arrayOf(WebActivity::class.java, String::class.java), Void.TYPE).isSupported) {
                return
            }
            if (PatchProxy.proxy(arrayOf(url), activity, changeQuickRedirect, false, 1786, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return
            }
            // PaymentTask runs on a new raw thread, not the main thread, so it must not touch
            // views directly.
            Thread(PaymentTask(activity, url)).start()
        }

        @JvmStatic
        fun submitMobile(activity: BaseAppCompatActivity, s: String) { // the web page's chat_user, here or through MainActivity (fun_checkChat)
            if (PatchProxy.proxy(arrayOf(activity, s), null, changeQuickRedirect, true, 1797, arrayOf(WebActivity::class.java, String::class.java), Void.TYPE).isSupported) {
                return
            }
            if (PatchProxy.proxy(arrayOf(s), activity, changeQuickRedirect, false, 1793, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return
            }
            val maps = HashMap<String, String>()
            // AppConfig.deviceId.toString() gives the text "null" when no deviceId is stored, so
            // that text is sent as the token.
            maps.put("token", AppConfig.deviceId.toString())
            maps.put("mobile", s)
            // The response is handled on the main thread by LoginCallback, which receives the
            // activity passed in here.
            RetrofitClient.service.bindMobile(maps)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(LoginCallback(activity))
        }

        @JvmStatic
        fun shareLink(activity: WebActivity, a1: String) {
            if (PatchProxy.proxy(arrayOf(activity, a1), null, changeQuickRedirect, true, 1799, arrayOf(WebActivity::class.java, String::class.java), Void.TYPE).isSupported) {
                return
            }
            if (PatchProxy.proxy(arrayOf(a1), activity, changeQuickRedirect, false, 1785, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return
            }
            // Sends a UnifyPay request on channel "02" with a1 as its data; no result listener is
            // set here, unlike shareLinkWithCallback.
            activity.run {
                var request = UnifyPayRequest()
                request.payChannel = "02"
                request.payData = a1
                UnifyPayPlugin.getInstance(this).sendPayRequest(request)
            }
        }

        @JvmStatic
        fun shareLinkWithCallback(activity: WebActivity, a1: String) {
            if (PatchProxy.proxy(arrayOf(activity, a1), null, changeQuickRedirect, true, 1798, arrayOf(WebActivity::class.java, String::class.java), Void.TYPE).isSupported) {
                return
            }
            if (PatchProxy.proxy(arrayOf(a1), activity, changeQuickRedirect, false, 1787, arrayOf(String::class.java), Void.TYPE).isSupported) {
                return
            }
            activity.run {
                var request = UnifyPayRequest()
                request.payChannel = "01"
                request.payData = a1
                // The PayResultCallback listener is set on the plugin instance before
                // sendPayRequest, so the result of this channel "01" request reaches it; this@run
                // is the activity.
                UnifyPayPlugin.getInstance(this).apply {
                    PayResultCallback(this@run).let {
                        setListener(it)
                    }
                }.sendPayRequest(request)
            }
        }
    }
}
