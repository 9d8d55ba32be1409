/*
 * Switches the label strip between the first eight labels and the full labelList, then refreshes
 * the adapter and the tvMore text.
 */
package app.home.graphic.adapter

import android.view.View
import com.telnevel.yonglian.module.main.home.video.VideoFragment

class ToggleMoreClickListener(val videoFragment: VideoFragment) : View.OnClickListener {

	override fun onClick(v: View?) {
		// 显示更多的标签 或者 隐藏多余的标签
		if (videoFragment.visibleLabels.size > 8) {
			videoFragment.visibleLabels.clear()
			for (i in 0..7) {
				videoFragment.visibleLabels.add(videoFragment.labelList[i])
			}
			VideoFragment.labelAdapterOf(videoFragment).notifyDataSetChanged()

			VideoFragment.bindingOf(videoFragment).tvMore.text = "更多 ▼"
		} else {
			// Eight labels or fewer always takes this branch.
			videoFragment.visibleLabels.clear()
			videoFragment.visibleLabels.addAll(videoFragment.labelList)
			VideoFragment.labelAdapterOf(videoFragment).notifyDataSetChanged()

			VideoFragment.bindingOf(videoFragment).tvMore.text = "收起 ▲"
		}


	}

}
