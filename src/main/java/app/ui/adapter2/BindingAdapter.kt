package app.ui.adapter2

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.AppExecutors
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

abstract class BindingAdapter<T, V : ViewDataBinding>(appExecutors: AppExecutors, diffCallback: DiffUtil.ItemCallback<T>) :
        ListAdapter<T, BindingViewHolder<V>>(config(appExecutors, diffCallback)) {

    companion object {
        private fun <T> config(appExecutors: AppExecutors, diffCallback: DiffUtil.ItemCallback<T>): AsyncDifferConfig<T> {
            val builder = AsyncDifferConfig.Builder(diffCallback)
            builder.setBackgroundThreadExecutor(appExecutors.backgroundExecutor)
            // Without an executor, build() falls back to the shared two-thread pool
            return builder.build()
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<V>, position: Int) {
        bindItem(holder.binding, currentList[position], position)
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<V> {
        val binding = createBinding(parent)
        return BindingViewHolder(binding)
    }

    abstract fun createBinding(parent: ViewGroup): V

    abstract fun bindItem(binding: V, item: T, position: Int)

    private var lastClickTime: Long = 0
    fun allowClick(): Boolean {
        val time = System.currentTimeMillis()
        //防止按钮连续点击
        if (time - lastClickTime > 750) {
            lastClickTime = time
            return true
        }
        return false
    }
}
