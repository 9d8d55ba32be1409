package app.home.graphic.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.AppExecutors
import app.client.core.databinding.LabelBinding
import app.ui.adapter2.BindingAdapter
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.Label
import g.u.a.q_2

/**
 * Items are cast to Label, so only Label objects may be submitted.
 */
class VideoLabelAdapter(val dataBindingComponent: g.k.d, appExecutors: AppExecutors) :
		BindingAdapter<ViewDataBinding, Any>(appExecutors, object : q_2.d() {

			/**
			 * Items count as the same entry when their ids match.
			 */
			override fun a(oldItem: Any, newItem: Any): Boolean {
				return (oldItem as Label).id == (newItem as Label).id
			}

			/**
			 * Contents count as unchanged only when the labels are equal.
			 */
			override fun b(oldItem: Any, newItem: Any): Boolean {
				return (oldItem as Label) == newItem as Label
			}
		}) {

	// Starts with -1 selected. After a click it always holds exactly one id.
	var labelIds = mutableListOf(-1)

	override fun createBinding(parent: ViewGroup): ViewDataBinding {
		val binding: LabelBinding = g.k.e_2.b(LayoutInflater.from(parent.context),
				R.layout.label, parent, false, dataBindingComponent)
		binding.labelView.setOnClickListener(LabelClickListener(this, binding))
		return binding
	}

	override fun bind(binding: ViewDataBinding, item: Any, position: Int) {
		val labelBinding = binding as LabelBinding
		labelBinding.label = item as Label
		// Selection is recomputed on every bind, so notifyDataSetChanged refreshes all highlights.
		labelBinding.isSelected = labelIds.contains(item.id)
    }
}
