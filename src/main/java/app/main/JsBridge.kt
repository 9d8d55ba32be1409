/*
 * Receives calls from pages shown in the WebActivity's WebView and turns each into a native
 * action: opening MainActivity and posting a string event on RxBus, opening another WebActivity,
 * sharing, paying or closing the window. Most methods take a Base64 string that decodes to UTF-8
 * JSON and read named fields from it. Any decoding, parsing or missing-field failure is caught and
 * only logged through Timber. The bridge keeps no state of its own: it writes the activity's
 * jumpHrefShare and notifyUrl fields, which ShareRunnable and the activity read later.
 */
package app.main

import android.content.Intent
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.ImageView
import app.image.file.ShareHelper
import app.rxbus.RxBus
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.JumpHrefShare
import com.telnevel.yonglian.module.main.MainActivity
import com.telnevel.yonglian.module.main.WebActivity
import timber.log.Timber

/**
 * WebView 和 H5 交互
 **/
class JsBridge(val activity:WebActivity) {

    /**
     * The data argument is unused; MainActivity is opened and the bare event name is posted right
     * after, with no id appended and nothing put in the intent.
     */
    @JavascriptInterface
    fun user_login(data: String) {
        //用户登录
        activity.startActivity(Intent(activity, MainActivity::class.java))
        RxBus.getInstance().post("goto_signIn");
    }

    /**
     * Same launch-then-post pattern as user_login with the session event; data is ignored.
     */
    @JavascriptInterface
    fun chat_list(data: String) {
        //聊天界面
        activity.startActivity(Intent(activity, MainActivity::class.java))
        RxBus.getInstance().post("goto_session");
    }

    @JavascriptInterface
    fun score_list(data: String) {
        //积分记录
        activity.startActivity(Intent(activity, MainActivity::class.java))
        RxBus.getInstance().post("goto_pointRecord");
    }

    /**
     * Expects Base64 of JSON carrying a mobile field; an empty string returns early, and any
     * decode, parse or missing-field error is caught and only logged.
     */
    @JavascriptInterface
    fun chat_user(data: String) {
        //对话个人用户
        try {
            if (TextUtils.isEmpty(data)) {
                return
            }
            // Malformed Base64 throws here and lands in the catch below, so nothing is submitted.
            val decode = Base64.decode(data, Base64.DEFAULT)
            val finalDate = String(decode, charset("UTF-8"))
            val asJsonObject = JsonParser().parse(finalDate).asJsonObject
            // If the JSON has no mobile field, get returns null and asString throws, so
            // submitMobile is never reached.
            WebActivity.submitMobile(activity, asJsonObject.get("mobile").asString)
        } catch (e: Exception) {
            Timber.d(e)
        }

    }

    /**
     * Shares at once, unlike showShareIni; there is no empty check, so an empty or undecodable
     * string fails inside the try and is logged.
     */
    @JavascriptInterface
    fun showShare(data: String) {
        try {
            val decode = Base64.decode(data, Base64.DEFAULT)
            val finalDate = String(decode, charset("UTF-8"))
            val asJsonObject = JsonParser().parse(finalDate).asJsonObject
            var isMini = false
            var minipages = ""
            // The flag is true only when is_small_pro_share reads as the string 1 (a JSON number 1
            // reads the same); an absent field or any other value leaves it false.
            if (asJsonObject.get("is_small_pro_share") != null) {
                isMini = asJsonObject.get("is_small_pro_share").asString == "1"
            }
            // page_path is read only for mini shares, so ordinary shares may omit it, while a mini
            // share without it throws before sharing.
            if (isMini) {
                minipages = asJsonObject.get("page_path").asString
            }
            // title and content go through decodeUnicode while url and image are passed as given;
            // all four must be present or the share is abandoned.
            ShareHelper.share(activity,
                    ShareHelper.decodeUnicode(asJsonObject.get("title").asString),
                    ShareHelper.decodeUnicode(asJsonObject.get("content").asString),
                    asJsonObject.get("url").asString,
                    asJsonObject.get("image").asString, null, 0, isMini, minipages)
        } catch (e: Exception) {
            Timber.d(e)
        }

    }

    /**
     * data is ignored; finishing the activity closes this page together with its WebView.
     */
    @JavascriptInterface
    fun cloesWeb(data: String) {
        //关闭 WebView 窗口
        activity.finish()

    }

    /**
     * Does not share now: it stores the share details on the activity and arms the share icon, so
     * the share happens later when the user taps it.
     */
    @JavascriptInterface
    fun showShareIni(data: String) {
        if (TextUtils.isEmpty(data)) {
            return
        }
        try {
            val decode = Base64.decode(data, Base64.DEFAULT)
            val finalDate = String(decode, charset("UTF-8"))
            val asJsonObject = JsonParser().parse(finalDate).asJsonObject
            // Stored before the runnable is posted; the click listener reads this field at tap
            // time, so a later call replaces what is shared.
            activity.jumpHrefShare = JumpHrefShare(
                    ShareHelper.decodeUnicode(asJsonObject.get("content").asString), asJsonObject.get("image").asString,
                    1, ShareHelper.decodeUnicode(asJsonObject.get("title").asString),
                    asJsonObject.get("url").asString
            )
            var isMini = false
            if (asJsonObject.get("is_small_pro_share") != null) {
                isMini = asJsonObject.get("is_small_pro_share").asString == "1"
            }
            // JavascriptInterface methods run on the WebView's bridge thread, while view changes
            // must happen on the main thread, hence runOnUiThread.
            activity.runOnUiThread(ShareRunnable(isMini, asJsonObject))
        } catch (e: Exception) {
            Timber.d(e)
        }

    }

    /**
     * data is unused; same launch-then-post pattern with the little-bind event.
     */
    @JavascriptInterface
    fun smallReporterCert(data: String) {
        //小记者认证
        activity.startActivity(Intent(activity, MainActivity::class.java))
        RxBus.getInstance().post("goto_littleBind")
    }

    /**
     * Opens a further WebActivity on top of this one, passing the decoded url as the data extra.
     */
    @JavascriptInterface
    fun newUrl(data: String) {
        //打开新的网页窗口
        if (TextUtils.isEmpty(data)) {
            return
        }
        try {
            val decode = Base64.decode(data, Base64.DEFAULT)
            val finalDate = String(decode, charset("UTF-8"))
            val asJsonObject = JsonParser().parse(finalDate).asJsonObject
            activity.startActivity(Intent(activity, WebActivity::class.java).putExtra("data", asJsonObject.get("url").asString))
        } catch (e: Exception) {
            Timber.d(e)
        }

    }

    @JavascriptInterface
    fun activityInfo(data: String) {
        //活动详情
        if (TextUtils.isEmpty(data)) {
            return
        }
        try {
            val decode = Base64.decode(data, Base64.DEFAULT)
            val finalDate = String(decode, charset("UTF-8"))
            val asJsonObject = JsonParser().parse(finalDate).asJsonObject
            activity.startActivity(Intent(activity, MainActivity::class.java))
            // The id is read only after MainActivity is launched, so a payload without activity_id
            // still opens MainActivity but posts nothing; activity_id 42 posts
            // goto_eltevanDetail|42.
            RxBus.getInstance().post("goto_eltevanDetail|" + asJsonObject.get("activity_id").asString)
        } catch (e: Exception) {
            Timber.d(e)
        }

    }

    @JavascriptInterface
    fun paymentList(data: String) {
        //跳转支付
        if (TextUtils.isEmpty(data)) {
            return
        }
        try {
            val decode = Base64.decode(data, Base64.DEFAULT)
            val finalDate = String(decode, charset("UTF-8"))
            val asJsonObject = JsonParser().parse(finalDate).asJsonObject
            activity.startActivity(Intent(activity, MainActivity::class.java))
            // Fields are joined with pipes and a fixed 99 appended: pay_no A1 and pay_price 9.90
            // post goto_pay|A1|9.90|99. A missing field leaves MainActivity opened with no event.
            RxBus.getInstance().post("goto_pay|" + asJsonObject.get("pay_no").asString + "|" + asJsonObject.get("pay_price").asString + "|99")
        } catch (e: Exception) {
            Timber.d(e)
        }

    }

    /**
     * Same decode, launch and post flow as activityInfo, keyed on news_id.
     */
    @JavascriptInterface
    fun newsInfo(data: String) {
        //资讯详情
        if (TextUtils.isEmpty(data)) {
            return
        }
        try {
            val decode = Base64.decode(data, Base64.DEFAULT)
            val finalDate = String(decode, charset("UTF-8"))
            val asJsonObject = JsonParser().parse(finalDate).asJsonObject
            activity.startActivity(Intent(activity, MainActivity::class.java))
            RxBus.getInstance().post("goto_newsDetail|" + asJsonObject.get("news_id").asString)
        } catch (e: Exception) {
            Timber.d(e)
        }

    }

    /**
     * Same flow, keyed on id.
     */
    @JavascriptInterface
    fun articlePostInfo(data: String) {
        //动态详情
        if (TextUtils.isEmpty(data)) {
            return
        }
        try {
            val decode = Base64.decode(data, Base64.DEFAULT)
            val finalDate = String(decode, charset("UTF-8"))
            val asJsonObject = JsonParser().parse(finalDate).asJsonObject
            activity.startActivity(Intent(activity, MainActivity::class.java))
            RxBus.getInstance().post("goto_dynamicDetail|" + asJsonObject.get("id").asString)
        } catch (e: Exception) {
            Timber.d(e)
        }

    }

    /**
     * Same flow, keyed on subject_id.
     */
    @JavascriptInterface
    fun specialSubjectInfo(data: String) {
        //专题详情
        if (TextUtils.isEmpty(data)) {
            return
        }
        try {
            val decode = Base64.decode(data, Base64.DEFAULT)
            val finalDate = String(decode, charset("UTF-8"))
            val asJsonObject = JsonParser().parse(finalDate).asJsonObject
            activity.startActivity(Intent(activity, MainActivity::class.java))
            RxBus.getInstance().post("goto_topic|" + asJsonObject.get("subject_id").asString)
        } catch (e: Exception) {
            Timber.d(e)
        }

    }

    @JavascriptInterface
    fun appPay(data: String) {
        // 支付
        if (TextUtils.isEmpty(data)) {
            return
        }
        try {
            val decode = Base64.decode(data, Base64.DEFAULT)
            val finalDate = String(decode, charset("UTF-8"))
            val asJsonObject = JsonParser().parse(finalDate).asJsonObject
            // Only wechat and alipay are handled; any other pay_way falls through the when and
            // does nothing.
            when (asJsonObject.get("pay_way").asString) {
                "wechat" -> {
                    // For wechat, data must be a JSON object; for alipay below it must be a
                    // string, otherwise asString throws and the call is logged.
                    val wechatData = asJsonObject.get("data").asJsonObject
                    WebActivity.startWechatPay(activity, wechatData)
                }
                "alipay" -> {
                    val data = asJsonObject.get("data").asString
                    WebActivity.startBackgroundTask(activity, data)
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }

    }

    @JavascriptInterface
    fun unionPay(data: String) {
        // 按 pay_way 选择支付方式
        if (TextUtils.isEmpty(data)) {
            return
        }
        try {
            val decode = Base64.decode(data, Base64.DEFAULT)
            val finalDate = String(decode, charset("UTF-8"))
            val asJsonObject = JsonParser().parse(finalDate).asJsonObject
            // data must be a JSON object; it is re-serialized to text, and that same string goes
            // to whichever helper pay_way selects.
            val s = asJsonObject.get("data").asJsonObject.toString()
            // Set after data is read but before dispatch: a missing data or merOrderId leaves
            // notifyUrl untouched, while an unknown pay_way still changes it.
            activity.notifyUrl = asJsonObject.get("merOrderId").asString
            when (asJsonObject.get("pay_way").asString) {
                "cloudPay" -> {
                    WebActivity.startUnionPay(activity, s)
                }
                "alipay"
                -> {
                    WebActivity.shareLink(activity, s)
                }
                "wechat"
                -> {
                    WebActivity.shareLinkWithCallback(activity, s)
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }

    }

    /**
     * Inner class so it can reach the bridge's activity; it keeps the mini flag and raw JSON from
     * showShareIni, while title, content, url and image come from activity.jumpHrefShare when
     * tapped.
     */
    internal inner class ShareRunnable(private val isMini: Boolean, private val jsonObject: JsonObject) : Runnable {

        override fun run() {

            // Setting the listener replaces any earlier one, so a tap shares the most recent
            // showShareIni payload; nothing is shared if jumpHrefShare is null at tap time.
            activity.findViewById<ImageView>(R.id.ivShare).setOnClickListener { view ->
                if (activity.jumpHrefShare != null) {
                    var minipages = ""
                    // page_path is read when the icon is tapped, not when the listener is set.
                    if (isMini) {
                        minipages = jsonObject.get("page_path").asString
                    }
                    ShareHelper.share(activity, activity.jumpHrefShare!!.title,
                            activity.jumpHrefShare!!.content, activity.jumpHrefShare!!.url,
                            activity.jumpHrefShare!!.image, null, 0, isMini, minipages)

                }
            }
            // The icon becomes visible only after its listener is attached.
            activity.findViewById<ImageView>(R.id.ivShare).visibility = View.VISIBLE
        }
    }

}
