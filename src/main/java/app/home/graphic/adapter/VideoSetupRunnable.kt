/*
 * Sizes the list player to a 16:9 area plus twice home_margin, then loads the Graphic's video into
 * it. It is posted so that the player's width is already measured.
 */
package app.home.graphic.adapter

import android.widget.RelativeLayout
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.Graphic
import app.ui.binding.VideoBinding

class VideoSetupRunnable(
    private val adapter:GraphicListAdapter,
    private val binding:VideoBinding,
    private val graphic: Graphic,
    private val position:Int) : Runnable{
    override fun run() {
        val statusHeight = adapter.context?.resources?.getDimensionPixelOffset(R.dimen.home_margin)
        // Integer math: a width of 1080 and a margin of 10 give 1080/16 = 67, 67*9 = 603, plus 20
        // = 623.
        val height = binding.js.width / 16 * 9 + (statusHeight ?: 0) * 2
        val rl = RelativeLayout.LayoutParams(binding.js.width, height)
        binding.js.layoutParams = rl

        binding.js.setUp(graphic.video_url, graphic.video_duration, 0)
        binding.js.positionInList = position
    }
}
