/*
 * Builds and fills the newspaper list rows. createBinding inflates item_newspaper and gives each
 * row a NewspaperShareClickListener, and bindItem puts a Newspaper into that row's binding.
 * DiffCallback tells the BindingAdapter base how to match old and new lists. The listener keeps
 * the row's binding, so a click acts on whichever Newspaper the row holds at that moment.
 */
package app.news.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.AppExecutors
import app.ui.binding.NewspaperItemBinding
import app.ui.adapter2.BindingAdapter
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.Newspaper

class NewspaperAdapter constructor(private val bindingComponent: DataBindingComponent,
                                   appExecutors: AppExecutors) : BindingAdapter<Newspaper, ViewDataBinding>(
appExecutors, DiffCallback()) {

    override fun createBinding(parent: ViewGroup): ViewDataBinding {
        // When a Robust patch set in changeQuickRedirect supports this call, its result is
        // returned and the body is skipped; each method here opens with this check.
        val result = PatchProxy.proxy(arrayOf(parent), this, changeQuickRedirect, false, 2869, arrayOf<Class<*>>(ViewGroup::class.java), ViewDataBinding::class.java)
        if (result.isSupported) { return result.result as ViewDataBinding }
        val patched = PatchProxy.proxy(arrayOf(parent), this, changeQuickRedirect, false, 2868, arrayOf<Class<*>>(ViewGroup::class.java), NewspaperItemBinding::class.java)
        if (patched.isSupported) { return patched.result as NewspaperItemBinding }
        // attachToParent is false because the RecyclerView adds the row itself.
        return  DataBindingUtil.inflate<NewspaperItemBinding>(LayoutInflater.from(parent.context),
                R.layout.item_newspaper, parent, false, bindingComponent).apply {
            root.setOnClickListener(NewspaperShareClickListener(this@NewspaperAdapter, this)) } }

    override fun bindItem(binding: ViewDataBinding, item: Newspaper, position: Int) {
        if (PatchProxy.proxy(arrayOf(binding, item, position), this, changeQuickRedirect, false, 2871, arrayOf<Class<*>>(ViewDataBinding::class.java, Any::class.java, Int::class.java), Void.TYPE).isSupported) return
        // The cast holds because createBinding's own body only returns a NewspaperItemBinding.
        val itemBinding = binding as NewspaperItemBinding
        if (PatchProxy.proxy(arrayOf(itemBinding, item, position), this, changeQuickRedirect, false, 2870, arrayOf<Class<*>>(NewspaperItemBinding::class.java, Newspaper::class.java, Int::class.java), Void.TYPE).isSupported) return
        // This is the only value the row receives; NewspaperShareClickListener reads the same
        // newspaper back on click.
        itemBinding.setNewspaper(item) }

    private class DiffCallback : DiffUtil.ItemCallback<Newspaper>() {

        override fun areItemsTheSame(oldItem: Newspaper, newItem: Newspaper): Boolean {
            val result = PatchProxy.proxy(arrayOf(oldItem, newItem), this, changeQuickRedirect, false, 2875, arrayOf<Class<*>>(Any::class.java, Any::class.java), Boolean::class.java)
            if (result.isSupported) { return result.result as Boolean }
            val patched = PatchProxy.proxy(arrayOf(oldItem, newItem), this, changeQuickRedirect, false, 2874, arrayOf<Class<*>>(Newspaper::class.java, Newspaper::class.java), Boolean::class.java)
            if (patched.isSupported) { return patched.result as Boolean }
            // Identity is the type field alone. For example, an old and a new item that both have
            // type 2 count as the same row even if every other field differs.
            return oldItem.type == newItem.type }

        override fun areContentsTheSame(oldItem: Newspaper, newItem: Newspaper): Boolean {
            val result = PatchProxy.proxy(arrayOf(oldItem, newItem), this, changeQuickRedirect, false, 2873, arrayOf<Class<*>>(Any::class.java, Any::class.java), Boolean::class.java)
            if (result.isSupported) { return result.result as Boolean }
            val patched = PatchProxy.proxy(arrayOf(oldItem, newItem), this, changeQuickRedirect, false, 2872, arrayOf<Class<*>>(Newspaper::class.java, Newspaper::class.java), Boolean::class.java)
            if (patched.isSupported) { return patched.result as Boolean }
            // Uses Newspaper's equals. Same type with unequal contents makes DiffUtil rebind the
            // row in place rather than remove and insert it.
            return oldItem == newItem }

        companion object {

            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
