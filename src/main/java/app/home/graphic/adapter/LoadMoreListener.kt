/*
 * Handles load-more by raising the fragment's page and then calling loadVideos.
 */
package app.home.graphic.adapter

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

import com.scwang.smartrefresh.layout.api.RefreshLayout

import com.telnevel.yonglian.module.main.home.video.VideoFragment

class LoadMoreListener(val videoFragment: VideoFragment) : OnLoadMoreListener {

	override fun onLoadMore(refreshLayout: RefreshLayout) {
		// The increment happens first, so loadVideos sees the new page.
		videoFragment.page++
		videoFragment.loadVideos()
	}

}
