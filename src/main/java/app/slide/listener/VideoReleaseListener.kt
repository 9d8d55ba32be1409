/*
 * Releases video playback when a RecyclerView row is detached from the window. On detach it checks
 * the row's video container; if the container has a child, that first child is cast to MyJzvdStd.
 * If its state is between 1 and 4 inclusive, all Jzvd videos are released. Attaching a row does
 * nothing.
 */
package app.slide.listener

import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import com.telnevel.yonglian.util.view.MyJzvdStd

/**
 * 用于关闭播放界面的销毁事件监听
 */
class VideoReleaseListener : RecyclerView.OnChildAttachStateChangeListener {
    override fun onChildViewAttachedToWindow(view: View) {}

    override fun onChildViewDetachedFromWindow(view: View) {
        if (view.findViewById<RelativeLayout>(2131297228).childCount > 0) {
            val video = view.findViewById<RelativeLayout>(2131297228)
                .getChildAt(0) as MyJzvdStd
            if (video.state in 1..4) {
                Jzvd.releaseAllVideos()
            }
        }
    }

}
