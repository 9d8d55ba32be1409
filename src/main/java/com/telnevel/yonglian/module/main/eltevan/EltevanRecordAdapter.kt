/*
 * Lists EltevanRecord rows through DataBoundListAdapter and turns a tap on a row's tvDetail view
 * into a "goto_eltevanDetail|<activity_id>" message on the RxBus singleton. createBinding inflates
 * item_eltevan_record and attaches the listener once per view. bind only replaces the record
 * variable, which the listener reads at click time.
 */
package com.telnevel.yonglian.module.main.eltevan

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import app.AppExecutors
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.EltevanRecord
import com.telnevel.yonglian.databinding.ItemEltevanRecordBinding
import com.telnevel.yonglian.module.common.DataBoundListAdapter
import app.rxbus.RxBus

/**
 * Shows each EltevanRecord row. Only the detail text view opens the activity, not the whole row.
 */
class EltevanRecordAdapter(private val dataBindingComponent: DataBindingComponent,
                          appExecutors: AppExecutors) : DataBoundListAdapter<EltevanRecord, ItemEltevanRecordBinding>(appExecutors,
        object : DiffUtil.ItemCallback<EltevanRecord>() {
            override fun areItemsTheSame(oldItem: EltevanRecord, newItem: EltevanRecord): Boolean {
                // Rows count as the same item only when equals holds between the old and new
                // objects.
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: EltevanRecord, newItem: EltevanRecord): Boolean {
                // Contents are compared by activity_id alone.
                return oldItem.activity_id == newItem.activity_id
            }
        }) {
    override fun createBinding(parent: ViewGroup): ItemEltevanRecordBinding {
        val binding = DataBindingUtil.inflate<ItemEltevanRecordBinding>(
                LayoutInflater.from(parent.context), R.layout.item_eltevan_record, parent, false,
                dataBindingComponent)
        // Before any bind, record is null and the message ends in "null". The prefix matches the
        // one EltevanAdapter posts for whole-row taps.
        binding.tvDetail.setOnClickListener { v: View? -> RxBus.getInstance().post("goto_eltevanDetail|${binding.record?.activity_id}") }
        return binding
    }

    override fun bind(binding: ItemEltevanRecordBinding, item: EltevanRecord, position: Int) {
        binding.record = item

    }

}
