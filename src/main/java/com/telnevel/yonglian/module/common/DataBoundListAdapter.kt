package com.telnevel.yonglian.module.common

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.AppExecutors

/**
 * A generic RecyclerView adapter that uses Data Binding & DiffUtil.
 *
 * @param <T> Type of the items in the list
 * @param <V> The type of the ViewDataBinding
 */
abstract class DataBoundListAdapter<T, V : ViewDataBinding>(
        appExecutors: AppExecutors,
        diffCallback: DiffUtil.ItemCallback<T>)
    : ListAdapter<T, DataBoundViewHolder<V>>(AsyncDifferConfig.Builder<T>(diffCallback)
        .setBackgroundThreadExecutor(appExecutors.diskIO()).build()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : DataBoundViewHolder<V> {
        val binding = createBinding(parent)
        return DataBoundViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBoundViewHolder<V>, position: Int) {
        // getItem reads the last submitted list. Diffing runs on appExecutors.diskIO(), off the
        // main thread.
        bind(holder.binding, getItem(position), position)
        // Applies the bound values immediately instead of on the next frame, so the row is
        // measured with its new data.
        holder.binding.executePendingBindings()
    }

    protected abstract fun createBinding(parent: ViewGroup): V

    /**
     * This runs on every bind, including reused holders, so implementations must set every field
     * they use.
     */
    protected abstract fun bind(binding: V, item: T, position: Int)
}
