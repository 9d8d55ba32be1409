/*
 * Shows a list of Mechanism items, each inflated from item_mechanism_re and bound by setting its
 * mechanism variable. Tapping a row, or its follow button, sends a text message over RxBus that
 * carries that row's user_id, and whichever subscriber handles the message does the navigation or
 * the follow.
 */
package com.telnevel.yonglian.module.main.my.homepage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import app.AppExecutors
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.Mechanism
import com.telnevel.yonglian.databinding.ItemMechanismReBinding
import com.telnevel.yonglian.module.common.DataBoundListAdapter
import app.rxbus.RxBus

class MechanismAdapter(private val dataBindingComponent: DataBindingComponent, appExecutors: AppExecutors) : DataBoundListAdapter<Mechanism, ItemMechanismReBinding>(appExecutors = appExecutors,

        diffCallback = object : DiffUtil.ItemCallback<Mechanism>() {
            /**
             * Rows count as the same item only when the whole objects are equal, and their
             * contents are then compared by user_id alone.
             */
            override fun areItemsTheSame(oldItem: Mechanism, newItem: Mechanism): Boolean {
                return oldItem == newItem
            }
            override fun areContentsTheSame(oldItem: Mechanism, newItem: Mechanism): Boolean {
                return oldItem.user_id == newItem.user_id
            }
        }){

    override fun createBinding(parent: ViewGroup): ItemMechanismReBinding {

        val binding = DataBindingUtil.inflate<ItemMechanismReBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_mechanism_re,
                parent,
                false, dataBindingComponent)


        // Listeners are set once per inflated binding and read binding.mechanism when clicked, so
        // a recycled row reports the item bound to it last; if nothing is bound yet, the message
        // ends in null.
        binding.root.setOnClickListener {

            RxBus.getInstance().post("goto_other|${binding.mechanism?.user_id}")
        }

        // Uses the same "prefix|user_id" format as the row click, with fun_followUser as the
        // prefix.
        binding.tvFollow.setOnClickListener { RxBus.getInstance().post("fun_followUser|${binding.mechanism?.user_id}") }

        return binding
    }
    override fun bind(binding: ItemMechanismReBinding, item: Mechanism, position: Int) {
        binding.mechanism = item
    }
}
