/*
 * Posts "fun_followUser|<user_id>" on RxBus when tapped. The id comes from the user_info of the
 * NewsDetail in the given BaseJson, and any other data type fails the cast.
 */
package app.slide.listener

import android.view.View
import app.rxbus.RxBus
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.NewsDetail

class FollowUserClickListener2(private val data: BaseJson<*>) : View.OnClickListener{
    override fun onClick(view: View?) {
        RxBus.getInstance().post(StringBuilder("fun_followUser|").append((data.data as NewsDetail).user_info.user_id).toString())
    }
}
