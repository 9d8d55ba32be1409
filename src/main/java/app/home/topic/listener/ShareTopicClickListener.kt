/*
 * Shares a topic when tapped. The topic's name, description and image are passed to
 * ShareHelper.share. The web URL comes from the configured special-subject template, filled with
 * the fragment's subjectId. A callback reacts to the result, and only a completed share does
 * anything.
 */
package app.home.topic.listener

import android.view.View
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.telnevel.yonglian.base.Topic
import com.telnevel.yonglian.module.main.home.topic.TopicFragment
import com.telnevel.yonglian.module.main.home.topic.TopicSubscriber
import app.common.AppConfig
import app.image.file.ShareHelper
import java.util.HashMap

class ShareTopicClickListener(private val topic: Topic, private val holder: TopicSubscriber) : View.OnClickListener{

    override fun onClick(view: View?) {

        // the share URL template holds an "xxidxx" placeholder for the subject id
        ShareHelper.share(holder.fragment.context!!,topic.subject_name,topic.subject_desc,
            AppConfig.webConfig!!.special_subject_url.web_url.replace("xxidxx",holder.fragment.subjectId.toString()),topic.subject_image,
            object : PlatformActionListener {
                override fun onCancel(platform: Platform, action: Int) {
                }

                // After a successful share, the topic is loaded again through
                // TopicFragment.loadTopic for the holder's fragment. Cancel and error leave the
                // screen unchanged.
                override fun onComplete(platform: Platform, action: Int, map: HashMap<String, Any>) {
                    TopicFragment.loadTopic(holder.fragment)
                }

                override fun onError(platform: Platform, action: Int, e: Throwable) {
                }

        })
    }
}
