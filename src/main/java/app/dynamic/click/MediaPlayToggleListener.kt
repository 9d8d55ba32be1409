/*
 * Toggles the MediaPlayer between paused and playing and keeps the fragment's play icon and
 * animation in step with it.
 */
package app.dynamic.click

import android.media.MediaPlayer
import android.view.View
import cn.jzvd.Jzvd
import com.telnevel.yonglian.R
import com.telnevel.yonglian.module.main.dynamic.DynamicDetailFragment

class MediaPlayToggleListener(private val owner: DynamicDetailFragment.Actions, private val player: MediaPlayer) : View.OnClickListener {
    override fun onClick(view: View) {
        if (player.isPlaying()) {
            player.pause()
            owner.fragment.binding.ivPlay.setImageResource(R.drawable.ic_play)
            owner.fragment.anim.stop()
        } else {
            // When the fragment's Jzvd view is in state 5, Jzvd.goOnPlayOnPause is called before
            // the audio starts.
            if ((owner.fragment.binding.js.state == 5)) Jzvd.goOnPlayOnPause()
            player.start()
            owner.fragment.binding.ivPlay.setImageDrawable(owner.fragment.anim)
            owner.fragment.anim.start()
        }
    }
}
