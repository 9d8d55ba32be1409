package app.home.graphic.adapter

import com.telnevel.yonglian.module.main.home.video.VideoFragment

class RefreshListener(val videoFragment: VideoFragment) : j.o.a.b.g.d {

	override fun b(refreshLayout: j.o.a.b.a.i_2) {
		// Pull-to-refresh restarts paging at page one before the labels and videos are reloaded.
		videoFragment.page = 1
		videoFragment.loadLabels()
		videoFragment.reloadVideos()
	}

}
