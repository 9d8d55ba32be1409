/*
 * Fills the news detail screen from a code 1 reply with data while the fragment is attached. It
 * binds the news, wires or hides the follow button, builds the keyword line, and enables load-more
 * only when is_comment is 1.
 */
package app.slide.listener

import android.text.TextUtils
import android.view.View
import app.common.AppConfig
import app.net.BaseObserver
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.NewsDetail
import com.telnevel.yonglian.module.main.home.slide.SlideNewsDetailFragment

class NewsDetailCallback(private val fragment: SlideNewsDetailFragment) : BaseObserver<BaseJson<*>>() {
    override fun onNext(json: BaseJson<*>) {
        if (fragment.context != null && json.code == 1 && json.data != null) {
            fragment.binding.setNews((json.data as NewsDetail))
            // The follow button is hidden when the author's user_id equals AppConfig.userId;
            // otherwise clicking it follows the author.
            if (AppConfig.userId == (json.data as NewsDetail).user_info.user_id) {
                fragment.binding.tvFollow.visibility = View.GONE
            } else {
                fragment.binding.tvFollow.setOnClickListener(FollowUserClickListener2(json))
            }
            val newsOn = (json.data as NewsDetail).news_info
            // The keyword is the source label and source, four spaces, then addtime; an empty
            // source leaves only addtime.
            fragment.binding.setKeyword(
                (if (TextUtils.isEmpty(newsOn.source)) ""
                else buildString { append("稿源：");append(newsOn.source);append("    ") }) + newsOn.addtime
            )
            fragment.binding.srl.setEnableLoadMore(newsOn.is_comment == 1)
        }
    }
}
