/*
 * Shows HomeNav0 entries in item_nav0 rows and, on a tap, posts "fun_nav|" followed by the tapped
 * entry as Gson JSON on RxBus. The listener is set once per holder and reads binding.nav at tap
 * time, so it sends whatever bind stored last.
 */
package com.telnevel.yonglian.module.main.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil

import com.google.gson.Gson
import app.AppExecutors
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.HomeNav0
import app.ui.binding.HomeNavBinding as ItemNav0Binding
import com.telnevel.yonglian.module.common.DataBoundListAdapter
import app.rxbus.RxBus

class Nav0Adapter(
    private val dataBindingComponent: DataBindingComponent,
    appExecutors: AppExecutors
) : DataBoundListAdapter<HomeNav0, ItemNav0Binding>(appExecutors,
    object : DiffUtil.ItemCallback<HomeNav0>() {
        override fun areItemsTheSame(oldItem: HomeNav0, newItem: HomeNav0): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: HomeNav0, newItem: HomeNav0): Boolean {
            return oldItem.view_id == newItem.view_id
        }

    }
) {
    override fun createBinding(parent: ViewGroup): ItemNav0Binding {
        val binding = DataBindingUtil.inflate<ItemNav0Binding>(
            LayoutInflater.from(parent.context),R.layout.item_nav0, parent,
            false,
            dataBindingComponent
        )
        binding.root.setOnClickListener {
            // The whole entry travels in the message, not only its view_id, and a new Gson
            // instance is made on each tap.
            RxBus.getInstance().post("fun_nav|" + Gson().toJson(binding.nav))
        }
        return binding
    }

    override fun bind(binding: ItemNav0Binding, item: HomeNav0, position: Int) {
        binding.setNav(item)
    }
}
