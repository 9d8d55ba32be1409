/*
 * Shows a list of ScoreRecord entries through the data-bound list adapter, inflating
 * item_point_record with the injected DataBindingComponent. Each row gets the record itself plus a
 * signed score label. The diff callback passed to the base class decides which rows change when a
 * new list arrives.
 */
package com.telnevel.yonglian.module.main.my.member

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import app.AppExecutors
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.ScoreRecord
import app.ui.binding.ScoreItemBinding as ItemPointRecordBinding
import com.telnevel.yonglian.module.common.DataBoundListAdapter

class PointRecordAdapter(private val dataBindingComponent: DataBindingComponent,
                         appExecutors: AppExecutors
                         ) : DataBoundListAdapter<ScoreRecord, ItemPointRecordBinding>(
        appExecutors = appExecutors,
        diffCallback = object : DiffUtil.ItemCallback<ScoreRecord>() {
            override fun areItemsTheSame(oldItem: ScoreRecord, newItem: ScoreRecord): Boolean {
                return oldItem == newItem
            }

            /**
             * Two records count as having the same contents when their createtime values are
             * equal; no other field is compared.
             */
            override fun areContentsTheSame(oldItem: ScoreRecord, newItem: ScoreRecord): Boolean {
                return oldItem.createtime == newItem.createtime
            }
        }
) {
    override fun createBinding(parent: ViewGroup): ItemPointRecordBinding {
        return DataBindingUtil.inflate<ItemPointRecordBinding>(LayoutInflater.from(parent.context),
                R.layout.item_point_record, parent,false, dataBindingComponent)
    }

    override fun bind(binding: ItemPointRecordBinding, item: ScoreRecord, position: Int) {
        binding.setScoreRecord(item)
        // Positive scores get an explicit plus sign and others keep their own, so 5 gives "+5分", 0
        // gives "0分" and -3 gives "-3分".
        binding.setText(if (item.score > 0) "+${item.score}分" else "${item.score}分")
    }
}
