package app.ui.adapter2

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.AppExecutors
import g.u.a.c
import g.u.a.q_2
import g.u.a.w
import java.util.concurrent.Executors

abstract class BindingAdapter<T, V : ViewDataBinding>(appExecutors: AppExecutors, diffCallback: q_2.d<T>) :
        w<T, BindingViewHolder<V>>(config(appExecutors, diffCallback)) {

    companion object {
        private fun <T> config(appExecutors: AppExecutors, diffCallback: q_2.d<T>): c<T> {
            val builder = c.a(diffCallback)
            builder.a = appExecutors.backgroundExecutor
            // Without an executor, fall back to the shared two-thread pool
            if (builder.a == null) {
                synchronized(c.a.c) {
                    if (c.a.d == null) {
                        c.a.d = Executors.newFixedThreadPool(2)
                    }
                }
                builder.a = c.a.d
            }
            return c(null, builder.a, builder.b)
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<V>, position: Int) {
        bindItem(holder.binding, a_4.f[position], position)
        holder.binding.d()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<V> {
        val binding = createBinding(parent)
        return BindingViewHolder(binding)
    }

    abstract fun createBinding(parent: ViewGroup): V

    abstract fun bindItem(binding: V, item: T?, position: Int)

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
