/*
 * Lists news categories as tabs, each row inflated from item_news_type with a TabClickListener
 * attached. Diffing treats two categories as the same item only when they are fully equal.
 * Selection is kept in selectedPosition here. bindItem hands that value to every row together with
 * the row's own position and the category id and name.
 */
package app.news.detail.handlers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.AppExecutors
import app.ui.adapter2.BindingAdapter
import app.ui.binding.TabItemBinding
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.NewsCategoryZpy

class CategoryAdapter(
    val bindingComponent: DataBindingComponent,
    appExecutors: AppExecutors
) : BindingAdapter<NewsCategoryZpy, ViewDataBinding>(appExecutors,
    object : DiffUtil.ItemCallback<NewsCategoryZpy>() {
        override fun areContentsTheSame(bOld: NewsCategoryZpy, bNew: NewsCategoryZpy): Boolean {
            return bOld == bNew
        }

        /**
         * Because identity is full equality, a category whose name changes is diffed as a removal
         * plus an insertion, not as an in-place change.
         */
        override fun areItemsTheSame(bOld: NewsCategoryZpy, bNew: NewsCategoryZpy): Boolean {
            return bOld == bNew
        }

}) {
    var selectedPosition = 0
    var previousPosition = -1

    override fun createBinding(parent: ViewGroup): ViewDataBinding {
        val binding = DataBindingUtil.inflate<TabItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_news_type, parent, false,
            bindingComponent
        )
        binding.root.setOnClickListener(TabClickListener(this,binding))
        return binding
    }

    override fun bindItem(binding: ViewDataBinding, item: NewsCategoryZpy, position: Int) {
        val counter = binding as TabItemBinding
        // written straight to the field, not through a setter
        counter.thirdValue = item.cate_id
        counter.setText(item.name)
        // Rows bound before selectedPosition changes keep the old value until they are bound
        // again.
        counter.setFirstValue(selectedPosition)
        counter.setSecondValue(position)

    }

}
