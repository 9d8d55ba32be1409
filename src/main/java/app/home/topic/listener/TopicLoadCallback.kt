/*
 * Observes a result for TopicFragment and shows the returned BaseJson's msg as a toast. An
 * emission that is not a BaseJson fails the cast.
 */
package app.home.topic.listener

import app.net.BaseObserver
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.home.topic.TopicFragment

class TopicLoadCallback(private val fragment: TopicFragment) : BaseObserver<Any>(){

    override fun onNext(t: Any) {
        val baseJson = t as BaseJson<*>
        // Skipped when the fragment has no context, for example when it is not attached, because
        // toast needs one.
        if (fragment.context!=null){
            fragment.context?.let { fragment.toast(it,baseJson.msg) }
        }
    }
}
