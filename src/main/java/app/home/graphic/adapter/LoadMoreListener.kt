package app.home.graphic.adapter

import com.telnevel.yonglian.module.main.home.video.VideoFragment

class LoadMoreListener(val videoFragment: VideoFragment) : j.o.a.b.g.b {

	override fun d(refreshLayout: j.o.a.b.a.i_2) {
		// The page is advanced before reloading, so the reload fetches the next page.
		videoFragment.page++
		videoFragment.reloadVideos()
	}

}
