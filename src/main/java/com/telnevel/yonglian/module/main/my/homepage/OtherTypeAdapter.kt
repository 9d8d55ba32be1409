/*
 * Shows Type entries as a row of tabs in which one position is current. Each bind passes the
 * label, the current position as the limit and the row's own position as the count, so the layout
 * can mark the selected tab. A click moves current to the tapped position, posts fun_otherNav and
 * redraws every row.
 */
package com.telnevel.yonglian.module.main.my.homepage

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import app.AppExecutors
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.Type
import app.ui.binding.CountBinding as ItemNav1Binding
import com.telnevel.yonglian.module.common.DataBoundListAdapter
import app.rxbus.RxBus

class OtherTypeAdapter(private val dataBindingComponent: DataBindingComponent, appExecutors: AppExecutors) : DataBoundListAdapter<Type, ItemNav1Binding>(appExecutors = appExecutors,

        diffCallback = object : DiffUtil.ItemCallback<Type>() {
            /**
             * Rows count as the same item by whole-object equality, and their contents are
             * compared by id only.
             */
            override fun areItemsTheSame(oldItem: Type, newItem: Type): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Type, newItem: Type): Boolean {
                return oldItem.id == newItem.id
            }
        }){

    // Holds an adapter position, not a Type id; it starts at 0, so the first row is current before
    // any tap.
    var current = 0;
    override fun createBinding(parent: ViewGroup): ItemNav1Binding {
        val binding = DataBindingUtil.inflate<ItemNav1Binding>(
                LayoutInflater.from(parent.context),
                R.layout.item_nav1,
                parent,
                false, dataBindingComponent)

        binding.root.setOnClickListener {


            // count was set to the row's position in bind, so this copies the tapped position; for
            // example, tapping the third tab sets current to 2.
            current = binding.count!!;
            RxBus.getInstance().post("fun_otherNav")

            // All rows must be rebound because the row that was current before also needs the new
            // limit.
            notifyDataSetChanged()
        }
        return binding
    }
    override fun bind(binding: ItemNav1Binding, item: Type, position: Int) {
        binding.setLabel(item.name)
        binding.setLimit(current)
        binding.setCount(position)
        // For ids above 1, the first and last characters of the name get a fixed colour; a
        // three-letter name, for example, colours indices 0 and 2 and leaves the middle plain. Ids
        // of 1 or less show the plain name.
        if (item.id > 1) {

            val string = SpannableString(item.name)

            string.setSpan(ForegroundColorSpan(Color.parseColor("#1583FF")), 0,
                    1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            string.setSpan(ForegroundColorSpan(Color.parseColor("#1583FF")), item.name.length - 1,
                    item.name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            binding.counterText.text = string
        } else {
            binding.counterText.text = item.name
        }


    }
}
