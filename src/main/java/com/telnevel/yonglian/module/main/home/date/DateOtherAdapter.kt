/*
 * Shows DateOther entries in a data-bound list whose rows respond to a tap in one of two ways,
 * depending on the isDate flag. When the flag is set, the tap posts "goto_dateDetail|" plus the
 * row's user_id on RxBus; otherwise it shows a toast. createBinding inflates each row and attaches
 * the click listener once, and bind only swaps the DateOther in. The flag is read at click time,
 * so changing it affects existing rows without a rebind.
 */
package com.telnevel.yonglian.module.main.home.date

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil

import app.AppExecutors
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.DateOther
import app.ui.binding.DateOtherBinding as ItemDateOtherBinding
import com.telnevel.yonglian.module.common.DataBoundListAdapter
import app.rxbus.RxBus

class DateOtherAdapter(
    private val context: Context?,
    private val dataBindingComponent: DataBindingComponent,
    appExecutors: AppExecutors
) : DataBoundListAdapter<DateOther, ItemDateOtherBinding>(
    appExecutors = appExecutors,
    diffCallback = object : DiffUtil.ItemCallback<DateOther>() {
        /**
         * Rows count as the same item only when the two DateOther objects are equal, and their
         * contents count as the same when user_id matches.
         */
        override fun areItemsTheSame(oldItem: DateOther, newItem: DateOther): Boolean {
            return oldItem == newItem
        }
        override fun areContentsTheSame(oldItem: DateOther, newItem: DateOther): Boolean {
            return oldItem.user_id == newItem.user_id
        }
    }
) {

    override fun createBinding(parent: ViewGroup): ItemDateOtherBinding {
        val binding = DataBindingUtil.inflate<ItemDateOtherBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_date_other,
            parent,
            false,
            dataBindingComponent
        )
        binding.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The listener reads the item from the binding rather than capturing it, so a
                // recycled row posts whichever user_id was bound last.
                if(isDate)
                    RxBus.getInstance().post("goto_dateDetail|${binding.dateOther!!.user_id}")
                else
                    Toast.makeText(context, R.string.only_date_users_can_enter, Toast.LENGTH_SHORT).show()
            }
        })
        return binding
    }

    var isDate = false
    override fun bind(binding: ItemDateOtherBinding, item: DateOther, position:Int) {
        binding.setDateOther(item)
    }
}
