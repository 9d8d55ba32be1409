/*
 * Exposes methods that page JavaScript in a WebView can call. Each method turns a page action into
 * a string event posted on RxBus for native screens to handle. An event is a name such as
 * goto_signIn or fun_checkChat, optionally followed by pipe-separated arguments. Methods that need
 * data receive it as Base64-encoded JSON, decode it with the default charset and read single
 * fields. Each method first offers the call to PatchProxy and stops if a patch handles it.
 */
package app.web.client

import android.text.TextUtils
import android.util.Base64
import android.webkit.JavascriptInterface
import com.google.gson.JsonParser
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import app.rxbus.RxBus
import timber.log.Timber

class AppJsBridge {

    /**
     * The WebView calls bridge methods on a background thread, not the main thread; this one
     * ignores its argument and only posts the event.
     */
    @JavascriptInterface
    fun user_login(method: String) { //登录
        if (PatchProxy.proxy(arrayOf<Any>(method), this, changeQuickRedirect, false, 5656, arrayOf(String::class.java), Void.TYPE).isSupported) {
            return
        }
        RxBus.instance().post("goto_signIn")
    }

    @JavascriptInterface
    fun chat_list(param: String) { //消息列表
        if (PatchProxy.proxy(arrayOf<Any>(param), this, changeQuickRedirect, false, 5657, arrayOf(String::class.java), Void.TYPE).isSupported) {
            return
        }
        RxBus.instance().post("goto_session")
    }

    @JavascriptInterface
    fun chat_user(param: String) { //发起消息
        if (PatchProxy.proxy(arrayOf<Any>(param), this, changeQuickRedirect, false, 5658, arrayOf(String::class.java), Void.TYPE).isSupported) {
            return
        }
        // An empty param posts nothing. For example, the Base64 of {"mobile":"123"} posts
        // fun_checkChat|123; a missing mobile key makes get return null, and the resulting
        // exception is caught and logged below.
        if (!TextUtils.isEmpty(param)) {
            try {
                val decode = Base64.decode(param, Base64.DEFAULT)
                val json = String(decode)
                val parser = JsonParser()
                val `object` = parser.parse(json).asJsonObject
                RxBus.instance().post("fun_checkChat|" + `object`.get("mobile").asString)
            } catch (e: Exception) {
                Timber.e(e)
            }

        }
    }

    @JavascriptInterface
    fun score_list(param: String) { //积分记录
        if (PatchProxy.proxy(arrayOf<Any>(param), this, changeQuickRedirect, false, 5659, arrayOf(String::class.java), Void.TYPE).isSupported) {
            return
        }
        RxBus.instance().post("goto_pointRecord")
    }

    @JavascriptInterface
    fun paymentList(param: String) { //支付
        if (PatchProxy.proxy(arrayOf<Any>(param), this, changeQuickRedirect, false, 5660, arrayOf(String::class.java), Void.TYPE).isSupported) {
            return
        }
        if (!TextUtils.isEmpty(param)) {
            try {
                val decode = Base64.decode(param, Base64.DEFAULT)
                val json = String(decode)
                val parser = JsonParser()
                val `object` = parser.parse(json).asJsonObject
                // Receivers split this event on pipes, so the order pay_no, pay_price, then the
                // fixed 99 must stay as it is.
                RxBus.instance().post("goto_pay|" + `object`.get("pay_no").asString + "|" + `object`.get("pay_price").asString + "|99")
            } catch (e: Exception) {
                Timber.e(e)
            }

        }
    }

    @JavascriptInterface
    fun showShare(param: String) {
        if (PatchProxy.proxy(arrayOf<Any>(param), this, changeQuickRedirect, false, 5661, arrayOf(String::class.java), Void.TYPE).isSupported)
            return

        // The decoded JSON is forwarded without parsing, and a decode failure here is not caught,
        // so it propagates back to the bridge call.
        val decode = Base64.decode(param, Base64.DEFAULT)
        val json = String(decode)
        RxBus.instance().post("fun_showShare|$json")
    }

    @JavascriptInterface
    fun smallReporterCert(param: String) {
        if (PatchProxy.proxy(arrayOf<Any>(param), this, changeQuickRedirect, false, 5662, arrayOf(String::class.java), Void.TYPE).isSupported)
            return
        RxBus.instance().post("goto_littleBind")
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
