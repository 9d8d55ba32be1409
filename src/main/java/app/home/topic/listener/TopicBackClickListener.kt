/*
 * Sends a back press to the activity hosting the fragment. If that activity is null, the tap does
 * nothing.
 */
package app.home.topic.listener

import android.view.View
import com.telnevel.yonglian.module.main.home.topic.TopicFragment

class TopicBackClickListener(private val fragment: TopicFragment) : View.OnClickListener{

    override fun onClick(view: View?) {
        fragment.activity?.onBackPressed()
    }
}
