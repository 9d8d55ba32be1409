package app.news.detail.handlers

import android.view.View
import app.rxbus.RxBus
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.NewsDetail

/**
 * Posts a follow-user event on the RxBus when the follow button is tapped.
 */
class FollowUserClickListener(private val json: BaseJson<*>) : View.OnClickListener {

    /**
     * The bus message is the prefix "fun_followUser|" followed by the author's user id, for
     * example "fun_followUser|42".
     */
    override fun onClick(view: View) {
        RxBus.getInstance().post("fun_followUser|" + (json.data as NewsDetail).user_info.user_id)
    }
}
