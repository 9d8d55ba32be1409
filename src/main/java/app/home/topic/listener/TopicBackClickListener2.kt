/*
 * Forwards a back-button tap to the host activity; does nothing while the fragment is detached.
 */
package app.home.topic.listener

import android.view.View
import com.telnevel.yonglian.module.main.home.topic.TopicsFragment

class TopicBackClickListener2(private val fragment: TopicsFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.activity?.onBackPressed()
    }
}
