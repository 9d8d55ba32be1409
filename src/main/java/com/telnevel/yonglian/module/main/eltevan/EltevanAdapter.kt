package com.telnevel.yonglian.module.main.eltevan

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import app.AppExecutors
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.Eltevan
import com.telnevel.yonglian.databinding.ItemEltevanBinding
import com.telnevel.yonglian.module.common.DataBoundListAdapter
import app.rxbus.RxBus

/**
 * Shows each Eltevan row and posts a detail request to RxBus when the row is tapped.
 */
class EltevanAdapter(private val dataBindingComponent: DataBindingComponent,
                    appExecutors: AppExecutors) : DataBoundListAdapter<Eltevan, ItemEltevanBinding>(appExecutors,
        object : DiffUtil.ItemCallback<Eltevan>() {
            override fun areItemsTheSame(oldItem: Eltevan, newItem: Eltevan): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Eltevan, newItem: Eltevan): Boolean {
                return oldItem.activity_id == newItem.activity_id
            }
        }) {
    override fun createBinding(parent: ViewGroup): ItemEltevanBinding {
        val binding = DataBindingUtil.inflate<ItemEltevanBinding>(
                LayoutInflater.from(parent.context), R.layout.item_eltevan, parent, false,
                dataBindingComponent)
        // Reads binding.eltevan at click time rather than capturing the item, so a recycled view
        // posts the id of whichever item is bound now. Before any bind the id is null and the text
        // ends in "null".
        binding.root.setOnClickListener({ view: View ->
            RxBus.getInstance().post("goto_eltevanDetail|${binding.eltevan?.activity_id}")
        })
        return binding
    }

    override fun bind(binding: ItemEltevanBinding, item: Eltevan, position: Int) {
        binding.eltevan = item
    }

}
