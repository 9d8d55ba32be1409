/*
 * Handles a tap on one label: it makes that label the only selected one, posts a change event on
 * the bus and redraws the adapter.
 */
package app.home.graphic.adapter

import android.view.View
import app.ui.binding.LabelBinding3 as LabelBinding
import app.rxbus.RxBus

class LabelClickListener(val adapter: VideoLabelAdapter, val binding: LabelBinding) : View.OnClickListener {

	override fun onClick(v: View?) {
		if (!adapter.allowClick()) return

		val label = binding.mLabel ?: return
		// Tapping the label that is already selected does nothing, so no event is posted.
		if (adapter.labelIds.isNotEmpty() && adapter.labelIds[0] == label.id) return
		adapter.labelIds.clear()
		adapter.labelIds.add(label.id)
		RxBus.getInstance().post("fun_videoLabelChange")
		adapter.notifyDataSetChanged()
    }
}
