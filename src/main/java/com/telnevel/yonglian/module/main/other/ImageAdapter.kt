/*
 * Shows a list of image strings and reports each row's taps as RxBus string events rather than
 * handling them here. Both diff checks compare the strings themselves, so equal strings count as
 * one unchanged item.
 */
package com.telnevel.yonglian.module.main.other

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import app.AppExecutors
import com.telnevel.yonglian.R
import com.telnevel.yonglian.databinding.ItemImageBinding
import com.telnevel.yonglian.module.common.DataBoundListAdapter
import app.rxbus.RxBus

class ImageAdapter(private val dataBindingComponent: DataBindingComponent,
                     appExecutors: AppExecutors
                         ) : DataBoundListAdapter<String, ItemImageBinding>(
        appExecutors = appExecutors,
        diffCallback = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }
        }
) {
    override fun createBinding(parent: ViewGroup): ItemImageBinding {
        val binding = DataBindingUtil.inflate<ItemImageBinding>(LayoutInflater.from(parent.context),
                R.layout.item_image, parent,false, dataBindingComponent)
        // A tap anywhere on the row posts a fixed upload event that carries no item data.
        binding.root.setOnClickListener {
            RxBus.getInstance().post("fun_uploadImage")
        }
        binding.ivDelete.setOnClickListener {
            // The bound image string is appended after the "fun_delImage|" prefix. It is read at
            // click time, so it matches the row's current item.
            RxBus.getInstance().post("fun_delImage|${binding.image}")
        }
        return binding
    }

    override fun bind(binding: ItemImageBinding, item: String, position: Int) {
        // This sets the value that the delete listener reads later.
        binding.image = item
    }
}
