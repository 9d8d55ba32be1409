/*
 * Lists image strings in a RecyclerView through BindingAdapter, and DiffUtil compares items by
 * plain string equality for both identity and content. Each inflated row gets two listeners:
 * tapping the row posts an upload request over RxBus, and tapping its cover image posts a delete
 * request carrying that row's title.
 */
package app.review.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.AppExecutors
import app.ui.adapter2.BindingAdapter
import app.ui.binding.CoverBaseBinding
import com.telnevel.yonglian.R

class ImageAdapter(val bindingComponent: DataBindingComponent, appExecutors: AppExecutors) :
    BindingAdapter<Any, ViewDataBinding>(
        appExecutors, object : DiffUtil.ItemCallback<Any>() {

            /**
             * Items must be Strings; any other type throws ClassCastException here.
             */
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                return (oldItem as String).areItemsTheSame(newItem as String)
            }

            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                return (oldItem as String).areContentsTheSame(newItem as String)
            }

            private fun String.areItemsTheSame(newItem: String): Boolean {
                return this == newItem
            }

            private fun String.areContentsTheSame(newItem: String): Boolean {
                return this == newItem
            }
        }
    ) {
    override fun createBinding(parent: ViewGroup): ViewDataBinding {
        val binding = DataBindingUtil.inflate<CoverBaseBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_image,
            parent,
            false,
            bindingComponent
        )
        binding.root.setOnClickListener(UploadClickListener(this))
        // The listener keeps the binding rather than a position, so after rebinding it posts
        // whatever title the row holds when tapped.
        binding.coverImage.setOnClickListener(DeleteImageClickListener(this, binding))
        return binding
    }

    override fun bindItem(binding: ViewDataBinding, item: Any, position: Int) {
        (binding as CoverBaseBinding).bindItem(item as String, position)
    }

    private fun CoverBaseBinding.bindItem(item: String, position: Int) {
        // Only the string is bound; position is unused.
        title = item
    }
}
