/*
 * Handles pull-to-refresh by resetting the fragment to page 1 and then reloading labels and
 * videos.
 */
package app.home.graphic.adapter

import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import com.scwang.smartrefresh.layout.api.RefreshLayout

import com.telnevel.yonglian.module.main.home.video.VideoFragment

class RefreshListener(val videoFragment: VideoFragment) : OnRefreshListener {

	override fun onRefresh(refreshLayout: RefreshLayout) {
		// The reset comes first, so both loads see page 1.
		videoFragment.page = 1
		videoFragment.loadLabels()
		videoFragment.loadVideos()
	}

}
