/*
 * Shows labels as data-bound items, and highlights those whose id is in labelIds. The DiffUtil
 * callback compares labels by id and by equality. Each created binding gets a LabelClickListener,
 * which edits labelIds and asks for a redraw.
 */
package app.home.graphic.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import app.AppExecutors
import app.ui.binding.LabelBinding3 as LabelBinding
import app.ui.adapter2.BindingAdapter
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.Label

class VideoLabelAdapter(val dataBindingComponent: DataBindingComponent, appExecutors: AppExecutors) :
		BindingAdapter<Any, LabelBinding>(appExecutors, object : DiffUtil.ItemCallback<Any>() {

			/**
			 * Items are cast to Label, so every item must be a Label or this throws.
			 */
			override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
				return (oldItem as Label).id == (newItem as Label).id
			}

			override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
				return (oldItem as Label) == newItem as Label
			}
		}) {

	// Starts as [-1], so no label shows as selected unless one has id -1. A click replaces the
	// list with a single id.
	var labelIds = mutableListOf(-1)

	override fun createBinding(parent: ViewGroup): LabelBinding {
		val binding: LabelBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
				R.layout.item_video_label, parent, false, dataBindingComponent)
		binding.root.setOnClickListener(LabelClickListener(this, binding))
		return binding
	}

	override fun bindItem(binding: LabelBinding, item: Any, position: Int) {
		val labelBinding = binding
		labelBinding.setLabel(item as Label)
		// The selected state is worked out from labelIds on each bind, which is why clicks call
		// notifyDataSetChanged.
		labelBinding.setSelected(labelIds.contains(item.id))
    }
}
