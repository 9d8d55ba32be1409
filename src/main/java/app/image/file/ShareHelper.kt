/*
 * Routes URLs and user text for in-app display and sharing. classifyUrl checks self domains
 * through isSelfDomain first, then blacklisted app schemes, then the whitelist. highlightText
 * styles mentions, topics and http links with the span classes. share builds a OnekeyShare request
 * and picks either the mini program customizer or the web page customizer. The self domain list
 * and the mini program origin ID are read from AppConfig.webConfig on each call, and the other
 * helpers are stateless string and version utilities.
 */
package app.image.file

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import app.common.AppConfig
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.onekeyshare.OnekeyShare
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback

import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.UrlType

import java.util.regex.Pattern
import app.net.RetrofitClient

object ShareHelper {

    //黑名单
    private val blackListSchemes = listOf(
        "alipays",
        "autohome",
        "douyutvtest",
        "eleme",
        "fleamarket",
        "hwfastapp",
        "imeituan",
        "iqiyi",
        "jdmobile",
        "kaola",
        "mengtuiap",
        "pinduoduo",
        "qqmap",
        "qqmusic",
        "qmkege",
        "qqnews",
        "qnreading",
        "qtt",
        "sinaweibo",
        "tbopen",
        "tenvideo2",
        "uclink",
        "vipshop",
        "weishi",
        "youku"
    )

    //白名单 黑名单中例外跳转App
    private val whiteListSchemes = listOf(
        "alipays"
    )

    /**
     * 解析判断url类型
     */
    fun classifyUrl(url: String): UrlType {

        //本地域名
        if (isSelfDomain(url)) {
            // This check runs first, so a self domain URL that also carries a blacklisted scheme
            // in a parameter is still SERVER_DOMAIN.
            return UrlType.SERVER_DOMAIN
        }

        //黑名单
        var blackUrl = false
        blackListSchemes.forEach {
            val blackListScheme = "$it://"
            if (url.contains(blackListScheme)) {
                blackUrl = true
                return@forEach
            }
        }

        if (blackUrl) {
            //白名单
            var whiteUrl = false
            whiteListSchemes.forEach {
                val whiteListScheme = "$it://"
                if (url.contains(whiteListScheme)) {
                    whiteUrl = true
                    return@forEach
                }
            }
            return if (whiteUrl) {
                //白名单跳转App
                UrlType.WHITE_LIST
            } else {
                //不在白名单内 黑名单拦截
                UrlType.BLACK_LIST
            }
        }

        //其他跳转
        return UrlType.OTHER
    }

    /**
     * 判断url是否包含自有域名
     */
    fun isSelfDomain(url: String): Boolean {
        // A missing web config means no self domains, so every URL is treated as external. Each
        // entry is matched as a substring anywhere in the URL.
        val list = AppConfig.webConfig?.self_domain ?: return false
        list.forEach {
            if (url.contains(it)) return true
        }
        return false
    }

    /**
     * highLight TextView
     * 高亮TextView
     * @mention  @xxx
     * @topic #xxx#
     * @link http://www.baidu.com
     */
    @SuppressLint("CheckResult")
    fun highlightText(context: Context, source: String, view: TextView) {

        // Spans are set on this copy and then given to the TextView in one setText call.
        val spannableString = SpannableString(source)

        view.run {
            val matcher =
                Pattern
                    .compile("(@[\u4e00-\u9fa5\\w]+)|(#[\u4e00-\u9fa5\\w]+#)|(\\[[\u4e00-\u9fa5\\w]+\\])|(http://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|])")
                    .matcher(spannableString)

            while (matcher.find()) {
                var start: Int
                var end: Int
                val mentionGroup = matcher.group(1)
                val topicGroup = matcher.group(2)
                val emojiGroup = matcher.group(3)
                val linkGroup = matcher.group(4)
                if (!TextUtils.isEmpty(mentionGroup)) {
                    start = matcher.start(1)
                    // The end is the start plus the group length, e.g. "@ab" at index 3 spans 3 to
                    // 6. The exclusive flags keep text inserted at either edge out of the span.
                    end = start + mentionGroup!!.length
                    spannableString.setSpan(
                        MentionSpan(context),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                if (!TextUtils.isEmpty(topicGroup)) {
                    start = matcher.start(2)
                    end = start + topicGroup!!.length
                    spannableString.setSpan(
                        TopicSpan(context),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                if (!TextUtils.isEmpty(linkGroup)) {
                    start = matcher.start(4)
                    end = start + linkGroup!!.length
                    spannableString.setSpan(
                        LinkSpan(context),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

            }

            setText(spannableString)
        }

    }

    /**
     * Draws its range in the blueText color without underline; LinkSpan and TopicSpan apply the
     * same styling.
     */
    class MentionSpan(private val context: Context) : ClickableSpan() {

        @SuppressLint("ResourceType")
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = context.resources.getColor(R.color.blueText)
            ds.isUnderlineText = false
        }

        override fun onClick(widget: View) {
        }
    }

    class LinkSpan(private val context: Context) : ClickableSpan() {

        @SuppressLint("ResourceType")
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = context.resources.getColor(R.color.blueText)
            ds.isUnderlineText = false
        }

        override fun onClick(widget: View) {
        }
    }


    class TopicSpan(private val context: Context) : ClickableSpan() {

        @SuppressLint("ResourceType")
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = context.resources.getColor(R.color.blueText)
            ds.isUnderlineText = false
        }

        /**
         * 点击事件
         *
         * @param widget
         */
        override fun onClick(widget: View) {
        }
    }

    /**
     * 去掉url协议
     */
    fun stripProtocol(url: String): String {

        // Empty input returns an empty string.
        if (TextUtils.isEmpty(url)) {
            return ""
        }

        var result = url

        // The longer marker is checked first, so "xxidxx_1_1" is removed whole instead of leaving
        // "_1_1" behind; replace removes every occurrence.
        if (url.contains("xxidxx_1_1")) {
            result = result.replace("xxidxx_1_1", "")
        } else if (url.contains("xxidxx")) {
            result = result.replace("xxidxx", "")
        }

        if (result.contains("https://")) {
            result = result.replace("https://", "")
        } else if (result.contains("http://")) {
            result = result.replace("http://", "")
        }

        return result
    }

    /**
     * 比较版本号: 2 when current is below the forced version, 1 when below the reminder version,
     * 0 when up to date; parts compare as numbers ("2.0.10" is above "2.0.9").
     */
    fun matchVersion(current: String, reminder: String, forced: String): Int {
        // Pads the shorter version with zeros and compares part by part as integers, with
        // non-numeric parts counted as 0. For example, 2.0.9 against 2.0.10 gives differences 0, 0
        // and -1, so below is true, and 2.1 against 2.1.0 compares equal.
        val below = { other: String ->
            val a = current.split("."); val b = other.split(".")
            ((0 until maxOf(a.size, b.size)).map { (a.getOrNull(it)?.toIntOrNull() ?: 0) - (b.getOrNull(it)?.toIntOrNull() ?: 0) }
                .firstOrNull { it != 0 } ?: 0) < 0
        }
        // The forced version is checked first, so a version below both thresholds returns 2.
        return if (below(forced)) 2 else if (below(reminder)) 1 else 0
    }

    /**
     * 解码unicode转换字符串
     */
    fun decodeUnicode(url: String): String {
        if (url.contains("\\U") || url.contains("\\u")) {
            val buffer = StringBuffer()
            var source = url
            if (source.contains("\\U")) {
                // Turning uppercase escapes into lowercase lets one split handle both forms.
                source = source.replace("\\U", "\\u")
            }
            val arrays = source.split("\\u")
            for ((index, string) in arrays.withIndex()) {
                // Text before the first escape is copied unchanged.
                if (index == 0) {
                    buffer.append(string)
                    continue
                }
                val hex = string.take(4)
                if (hex.length == 4 && hex.all { Character.digit(it, 16) >= 0 }) {
                    val code = Integer.parseInt(hex, 16)
                    buffer.append(code.toChar())
                    buffer.append(string.substring(4))
                } else {
                    buffer.append("\\u").append(string)
                }
            }
            return buffer.toString()
        } else {
            return url
        }
    }

    //分享小程序
    class WechatShareCustomizer(private val originId: String, private val pagePath: String) :
        ShareContentCustomizeCallback {
        override fun onShare(platform: Platform?, paramsToShare: Platform.ShareParams?) {
            // Only the Wechat platform is switched to a mini program; other platforms, including
            // WechatMoments, keep the parameters set in share.
            if (platform?.name.equals("Wechat")) {
                paramsToShare?.shareType = Platform.SHARE_WXMINIPROGRAM
                paramsToShare?.wxUserName = originId //用户原始ID
                paramsToShare?.wxPath = pagePath //小程序页面路径
            }
        }
    }

    //分享H5
    object DefaultShareCustomizer : ShareContentCustomizeCallback {
        override fun onShare(platform: Platform?, paramsToShare: Platform.ShareParams?) {
            // Forces web page sharing on whichever platform is chosen.
            paramsToShare?.shareType = Platform.SHARE_WEBPAGE
        }
    }

    /**
     * 分享
     * @param context 上下文
     * @param title 分享标题，为空时使用应用名
     * @param text 分享文字，为空时使用应用名
     * @param url 分享链接，为空时不分享
     * @param imgUrl 分享图片 可以是网络图片地址，如果为空使用默认图片
     * @param callback 回调事件
     * @param shareType 0默认显示分享面板， 1微信好友，2微信朋友圈，3微博
     * @param isMiniProgram 是否是小程序
     * @param miniProgramPath 小程序路径
     */
    fun share(
        context: Context?,
        title: String?,
        text: String?,
        url: String?,
        imgUrl: String?,
        callback: PlatformActionListener? = null,
        shareType: Int = 0,
        isMiniProgram: Boolean = false,
        miniProgramPath: String = ""
    ) {

        // A null context or an empty URL makes share return without showing anything.
        context ?: return

        if (url.isNullOrEmpty()) return

        val defaultTitle = context.getString(R.string.app_name)
        val defaultImage = R.drawable.logo_default_image

        val shareTitle = if (!title.isNullOrEmpty()) title else defaultTitle
        val shareText = if (!text.isNullOrEmpty()) text else defaultTitle

        val oks = OnekeyShare()

        //通用内容
        oks.setTitle(shareTitle)
        oks.setText(shareText)
        oks.setTitleUrl(url)
        oks.setUrl(url)
        oks.setCallback(callback)
        if (!imgUrl.isNullOrEmpty()) {
            //相对路径补全为完整地址
            val imgPath = if (imgUrl.contains("http")) imgUrl else RetrofitClient.host("https://images.example") + "/" + imgUrl
            oks.setImageUrl(imgPath)
        } else {
            // With no image URL, the bundled default drawable is sent as bitmap data.
            val bitmap = BitmapFactory.decodeResource(context.resources, defaultImage)
            oks.setImageData(bitmap)
        }

        //设置分享小程序内容回调
        val originId = AppConfig.webConfig?.mall_shop_origin_id //用户原始ID
        // Mini program sharing needs the flag, a configured origin ID and a path; if any one is
        // missing, the share falls back to web page sharing.
        if (isMiniProgram && !originId.isNullOrEmpty() && !TextUtils.isEmpty(miniProgramPath)) {
            //小程序分享
            oks.setShareContentCustomizeCallback(
                WechatShareCustomizer(
                    originId,
                    miniProgramPath
                )
            )
        } else {
            //网页分享
            oks.setShareContentCustomizeCallback(DefaultShareCustomizer)
        }

        //指定分享平台
        when (shareType) {
            // Any other shareType, including the default 0, leaves no platform set.
            1 -> oks.setPlatform("Wechat")
            2 -> oks.setPlatform("WechatMoments")
            3 -> oks.setPlatform("SinaWeibo")
        }
        oks.show(context)
    }
}
