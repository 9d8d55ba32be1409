/*
 * When scrolling stops on Wi-Fi, starts the video in the item next to the top of the screen. It
 * stores that item's position in the fragment's scrollOffset. With no network, or with a network
 * that is not Wi-Fi, it calls x.releaseAllVideos instead.
 */
package app.home.graphic.adapter

import timber.log.Timber

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.net.NetUtil
import com.telnevel.yonglian.R
import com.telnevel.yonglian.module.main.home.video.VideoFragment
import com.telnevel.yonglian.util.view.MyJzvdStd
import cn.jzvd.Jzvd as x

class VideoScrollListener(val videoFragment: VideoFragment, val layoutManager: LinearLayoutManager) :
		RecyclerView.OnScrollListener() {

	override fun onScrollStateChanged(recyclerView: RecyclerView, scrollState: Int) {
		when (scrollState) {
			RecyclerView.SCROLL_STATE_IDLE -> {
				if (!NetUtil.isNetworkAvailable(videoFragment.context)) {
					x.releaseAllVideos()
					return
				}

				if (NetUtil.isWifiConnected(videoFragment.context)) {
					// Start the video of the item after the first visible one, or of the first one if there is none after it
					var pos = layoutManager.findFirstVisibleItemPosition()
					pos++
					try {
						// Example: first visible item 3 gives 4. If item 4 has no view, pos drops
						// back to 3.
						var view = layoutManager.findViewByPosition(pos) ?: layoutManager.findViewByPosition(--pos)
						// If pos equals scrollOffset, that video was started last time, so it is
						// not restarted.
						if (pos == videoFragment.scrollOffset) return

						view?.let {
							val videoPlayer = it.findViewById<MyJzvdStd>(R.id.js)
							videoPlayer.startVideo()
							videoFragment.scrollOffset = pos
						} ?: throw NullPointerException()
					} catch (e: Exception) {
						Timber.e(e)
					}
				} else {
					x.releaseAllVideos()
				}
			}
		}
	}
}
