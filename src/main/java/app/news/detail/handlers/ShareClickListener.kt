/*
 * Shares the news item from the detail popup. It dismisses the popup, then passes the title,
 * summary, share URL and first thumbnail to the share helper.
 */
package app.news.detail.handlers

import android.view.View
import android.widget.PopupWindow
import app.image.file.ShareHelper
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.NewsDetail
import java.util.HashMap

class ShareClickListener(
    private val popupWindow: PopupWindow,
    private val presenter: NewsDetailCallback,
    private val json: BaseJson<*>
) : View.OnClickListener {

    override fun onClick(view: View) {
        popupWindow.dismiss()
        val newsInfo = (json.data as NewsDetail).news_info
        // Needs an attached fragment and at least one thumbnail, since context!! and thumb[0]
        // throw otherwise.
        ShareHelper.share(
            presenter.fragment.context!!, newsInfo.title, newsInfo.summary,
            newsInfo.zpy_news_share_html_url, newsInfo.thumb[0],
            object : PlatformActionListener {
                override fun onCancel(platform: Platform, i: Int) {}
                // Only a completed share notifies the fragment; cancel and error are ignored.
                override fun onComplete(platform: Platform, i: Int, map: HashMap<String, Any>) {
                    presenter.fragment.onShareSuccess()
                }
                override fun onError(platform: Platform, i: Int, throwable: Throwable) {}
            }
        )
    }
}
