/*
 * When playback completes, stops the detail fragment's loading animation and resets its ivPlay
 * image, reaching both through the handler's fragment.
 */
package app.dynamic.click

import android.media.MediaPlayer
import com.telnevel.yonglian.module.main.dynamic.DynamicDetailFragment

class VideoCompletionListener(private val detailHandler: DynamicDetailFragment.DetailHandler) :
    MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        DynamicDetailFragment.getLoadingAnim(detailHandler.fragment).stop()
        DynamicDetailFragment.getBindingOf(detailHandler.fragment).ivPlay
            .setImageResource(2131624118)
    }
}
