/*
 * Shows search categories as a list with one highlighted row. BindingAdapter diffs updates with
 * the callback below, inflates rows via createBinding and fills them in bindItem;
 * CategoryClickListener updates selectedPosition and redraws, so the selection lives only in that
 * field.
 */
package app.review.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import app.AppExecutors
import app.common.AppConfig
import app.ui.adapter2.BindingAdapter
import app.ui.binding.CategoryItemBinding
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.SearchCategory

class CategoryAdapter(
        private val dataBindingComponent: DataBindingComponent,
        appExecutors: AppExecutors) : BindingAdapter<SearchCategory, CategoryItemBinding>(appExecutors, object : DiffUtil.ItemCallback<SearchCategory>() {
    /**
     * Rows match by name alone, so two categories with the same name count as one row.
     */
    override fun areItemsTheSame(oldItem: SearchCategory, newItem: SearchCategory): Boolean {
        return oldItem.name == newItem.name
    }

    override fun areContentsTheSame(oldItem: SearchCategory, newItem: SearchCategory): Boolean {
        return oldItem == newItem
    }
}) {
    // Highlighted index, starting at the first row; it tracks positions, not categories, so a
    // changed list highlights whatever now sits at this index.
    var selectedPosition = 0
    override fun bindItem(binding: CategoryItemBinding, item: SearchCategory, position: Int) {
        binding.setCategory(item)
        binding.position = position
        binding.setSelected(selectedPosition == position)
        // A skin's line color wins; without a skin, pageSize 2 picks the first fixed color and any
        // other value picks the second.
        if (AppConfig.skin != null) {
            binding.dividerView.setBackgroundColor(Color.parseColor(AppConfig.skin!!.line_color))
        } else {
            if (AppConfig.pageSize == 2) {
                binding.dividerView.setBackgroundColor(Color.parseColor("#3A84FF"))
            } else {
                binding.dividerView.setBackgroundColor(Color.parseColor("#FF2C2C"))
            }
        }
    }

    override fun createBinding(parent: ViewGroup): CategoryItemBinding {
        val binding: CategoryItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_search_type, parent, false, dataBindingComponent)
        binding.root.setOnClickListener(CategoryClickListener(this, binding))
        return binding
    }

    fun categoryAt(position: Int): SearchCategory = getItem(position)
}
