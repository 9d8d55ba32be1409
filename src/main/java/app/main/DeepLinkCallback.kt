/*
 * Routes a link after a server check. On code 1 it compares the URL with four page addresses from
 * AppConfig.webConfig. A matching detail or topic link becomes an RxBus event carrying the page
 * kind and id, and any other URL opens in WebActivity. Any other code shows the server's message
 * as a toast.
 */
package app.main

import android.content.Intent
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.MainActivity
import com.telnevel.yonglian.module.main.WebActivity
import app.common.AppConfig
import app.image.file.ShareHelper
import app.net.BaseObserver
import app.rxbus.RxBus

class DeepLinkCallback(
    val activity: MainActivity,
    val url: String
) : BaseObserver<BaseJson<*>>() {
    override fun onNext(baseJson: BaseJson<*>) {
        if (baseJson.code == 1) {
            val allow = ArrayList<String>()
            val webConfig = AppConfig.webConfig
            if (webConfig != null) {
                // allow is either empty or holds exactly four entries in the order activity,
                // article, news and special subject, so allow[0] to allow[3] are only indexed
                // after the isNotEmpty check.
                allow.addAll(
                    listOf(
                        ShareHelper.stripProtocol(webConfig.activity_content_url.web_url),
                        ShareHelper.stripProtocol(webConfig.article_post_content_url.web_url),
                        ShareHelper.stripProtocol(webConfig.news_content_url.web_url),
                        ShareHelper.stripProtocol(webConfig.special_subject_url.web_url)
                    )
                )
            }
            // Branches are tried in order, so a URL that would match several addresses takes the
            // first matching branch.
            if (allow.isNotEmpty() && (url.contains("portal.example") || url.contains("portal-cn.example"))) {
                // The id is the text between the first "=" and the next "_" after it, e.g. "?id=42_x"
                // gives "42"; the "_" check marks an id-bearing detail URL.
                if (url.contains("_") && url.contains(allow[0])) { //活动详情
                    RxBus.get().post(
                        "goto_eltevanDetail|" + url.substringAfter("=").substringBefore("_")
                    )
                } else if (url.contains("_") && url.contains(allow[1])) { //动态详情
                    RxBus.get().post(
                        "goto_dynamicDetail|" + url.substringAfter("=").substringBefore("_")
                    )
                } else if (url.contains("_") && url.contains(allow[2])) { //文章详情
                    RxBus.get().post(
                        "goto_newsDetail|" + url.substringAfter("=").substringBefore("_")
                    )
                } else if (url.contains(allow[3])) { // 专题
                    // A topic needs no "_" and keeps everything after the first "=", so "?id=7_a"
                    // gives "7_a".
                    RxBus.get().post(
                        "goto_topic|" + url.substring(url.indexOf("=") + 1, url.length)
                    )
                } else {
                    // A portal URL that matches no known page still opens in the web view.
                    activity.startActivity(
                        Intent(
                            activity,
                            WebActivity::class.java
                        ).putExtra("data", url)
                    )
                }
            } else {
                // This path is taken when no web config is loaded or the host is not one of the
                // two portal hosts.
                activity.startActivity(
                    Intent(
                        activity,
                        WebActivity::class.java
                    ).putExtra("data", url)
                )
            }
        } else {
            activity.toast(baseJson.msg)
        }
    }
}
