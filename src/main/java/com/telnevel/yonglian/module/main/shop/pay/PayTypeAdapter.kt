/*
 * Shows a list of pay types, each with a checked or unchecked icon, and lets the user pick one. A
 * click stores the tapped item's type in current and redraws every row. bind then compares each
 * row's type with current to choose the icon, so the selection is kept by type value, not by row
 * position.
 */
package com.telnevel.yonglian.module.main.shop.pay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil

import com.bumptech.glide.Glide
import app.AppExecutors
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.PayType
import app.ui.binding.PayTypeItemBinding as ItemPayTypeBinding
import com.telnevel.yonglian.module.common.DataBoundListAdapter

class PayTypeAdapter(
    private val dataBindingComponent: DataBindingComponent,
    appExecutors: AppExecutors
) : DataBoundListAdapter<PayType, ItemPayTypeBinding>(
    appExecutors,
    object : DiffUtil.ItemCallback<PayType>() {
        /**
         * Rows count as the same item only when the two pay types are equal, and their contents
         * count as unchanged when their type fields match.
         */
        override fun areItemsTheSame(oldItem: PayType, newItem: PayType): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: PayType, newItem: PayType): Boolean {
            return oldItem.type == newItem.type
        }
    }) {

    // Holds the type value of the selected pay type and starts at -1; a row shows as checked only
    // when its type equals this value.
    var current = -1

    override fun createBinding(parent: ViewGroup): ItemPayTypeBinding {
        val binding = DataBindingUtil.inflate<ItemPayTypeBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_pay_type,
            parent,
            false,
            dataBindingComponent
        )

        binding.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The listener is set once per binding, so it reads the item bound at click time,
                // and a recycled row reports the pay type it currently shows.
                val type = binding.mPayType!!
                // Only pay types with status 1 can be selected
                if (type.status != 1) {
                    return
                }
                current = type.type
                // A full redraw is needed because both the previously checked row and the newly
                // picked row must swap icons.
                notifyDataSetChanged()
            }

        })

        return binding
    }

    override fun bind(binding: ItemPayTypeBinding, item: PayType, position: Int) {
        binding.setPayType(item)

        // With current = 2, the row whose type is 2 loads common_checked and every other row loads
        // common_unchecked.
        Glide.with(binding.iconView)
            .load(if (current == item.type) R.mipmap.common_checked else R.mipmap.common_unchecked)
            .into(binding.iconView)
    }
}
