package app.news.detail.handlers

import android.text.TextUtils
import android.view.View
import app.common.AppConfig
import app.net.BaseObserver
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.NewsDetail
import com.telnevel.yonglian.module.main.home.news.NewsDetailFragment

/**
 * Callback for the news detail fragment. Handles the main content load: binds
 * the news detail, wires the share popup, and toggles the comment switch based
 * on the endpoint’s "is_comment" flag.
 */
class NewsDetailCallback(val fragment: NewsDetailFragment) : BaseObserver<Any>() {

    override fun onNext(o: Any) {
        val json = o as BaseJson<*>
        // Responses arriving after the fragment detached are dropped so no view is touched without
        // a context.
        if (fragment.context == null) return
        if (json.code == 1 && json.data != null) {
            fragment.binding.setInfo(json.data as NewsDetail?)
            // When the selected tab equals the author's id, the follow button is hidden; otherwise
            // it gets a follow listener.
            if (AppConfig.userId == (json.data as NewsDetail).user_info.user_id) {
                fragment.binding.tvFollow.setVisibility(View.GONE)
            } else {
                fragment.binding.tvFollow.setOnClickListener(FollowUserClickListener(json))
            }
            // The source prefix and four trailing spaces appear only when a source exists;
            // otherwise just the add time is shown.
            fragment.binding.setSourceText((if (TextUtils.isEmpty((json.data as NewsDetail).news_info.source)) "" else "稿源：" +
                (json.data as NewsDetail).news_info.source + "    ") + (json.data as NewsDetail).news_info.addtime)
            // Popup wiring is skipped when no popup window exists; forward, report and delete are
            // always hidden for news.
            val popupWindow = fragment.popupWindow
            if (popupWindow != null) {
                popupWindow.getContentView().findViewById<View>(R.id.iv_share).setOnClickListener(
                    ShareClickListener(popupWindow, this, json))
                popupWindow.getContentView().findViewById<View>(R.id.tvForward).setVisibility(View.GONE)
                popupWindow.getContentView().findViewById<View>(R.id.tvReport).setVisibility(View.GONE)
                popupWindow.getContentView().findViewById<View>(R.id.tvDelete).setVisibility(View.GONE)
                popupWindow.getContentView()?.findViewById<View>(R.id.tv_cancel)
                    ?.setOnClickListener(PopupDismissClickListener(popupWindow, this, json))
            }
            // Commenting is enabled only when is_comment returns exactly 1; any other value
            // disables it.
            fragment.binding.setCommentEnabled((json.data as NewsDetail).news_info.is_comment == 1)
        }
    }
}
