/*
 * Base ListAdapter for data-binding rows. Subclasses inflate a binding and fill it for an item,
 * while list diffing runs on a background executor. That executor comes from AppExecutors or, when
 * none is given, from one two-thread pool shared by every adapter.
 */
package app.ui.adapter2

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.AppExecutors
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import java.util.concurrent.Executor
import java.util.concurrent.Executors

abstract class BindingAdapter<T, V : ViewDataBinding>(appExecutors: AppExecutors, diffCallback: DiffUtil.ItemCallback<T>) :
        ListAdapter<T, BindingViewHolder<V>>(config(appExecutors, diffCallback)) {

    companion object {
        // the shared pool and its lock, as AsyncDifferConfig.Builder keeps them (private there)
        private val executorLock = Any()
        private var diffExecutor: Executor? = null

        private fun <T> config(appExecutors: AppExecutors, diffCallback: DiffUtil.ItemCallback<T>): AsyncDifferConfig<T> {
            val builder = AsyncDifferConfig.Builder(diffCallback)
            var executor: Executor? = appExecutors.backgroundExecutor
            // Without an executor, fall back to the shared two-thread pool
            if (executor == null) {
                // The null check is repeated under the lock, so two adapters built at once still
                // create only one pool.
                synchronized(executorLock) {
                    if (diffExecutor == null) {
                        diffExecutor = Executors.newFixedThreadPool(2)
                    }
                }
                executor = diffExecutor
            }
            return builder.setBackgroundThreadExecutor(executor!!).build()
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<V>, position: Int) {
        bindItem(holder.binding, currentList[position], position)
        // Applies the bindings now instead of on the next frame, so a recycled row is measured
        // with its new item's data.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<V> {
        val binding = createBinding(parent)
        return BindingViewHolder(binding)
    }

    abstract fun createBinding(parent: ViewGroup): V

    abstract fun bindItem(binding: V, item: T, position: Int)

    private var lastClickTime: Long = 0
    /**
     * Each adapter keeps its own time. With clicks at 1000, 1500 and 1800 ms, the first and third
     * pass, and the rejected click does not restart the 750 ms window.
     */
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
