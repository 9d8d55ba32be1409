/*
 * Shows Reply items in a list through data binding, with rows inflated from item_comment_reply.
 * BindingAdapter calls createBinding per row and bindItem per item. The callback given to the
 * superclass tells DiffUtil that replies with the same review_id are one item and that equal
 * replies need no rebinding. Every method first asks PatchProxy whether a patch handles it and
 * returns the patch's result when isSupported is true. Only after that do the casts from Any to
 * Reply and the normal logic run.
 */
package app.review.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.AppExecutors
import app.ui.binding.ReplyBaseBinding
import app.ui.adapter2.BindingAdapter
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.Reply

/**
 * appExecutors is handed to BindingAdapter, and dataBindingComponent is stored for inflating rows.
 */
class ReplyAdapter(private val dataBindingComponent: DataBindingComponent,
                   appExecutors: AppExecutors)
    : BindingAdapter<Any, ViewDataBinding>(appExecutors, object : DiffUtil.ItemCallback<Any>() {

    // Same item when the review id matches
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Checked before the casts, so a patch can still answer for items of other types.
        val result = PatchProxy.proxy(arrayOf(oldItem, newItem), this, changeQuickRedirect, false, 4553, arrayOf(Any::class.java, Any::class.java), Boolean::class.javaPrimitiveType!!)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Non-Reply items make these casts throw. The second hook receives the already typed pair.
        val typedResult = PatchProxy.proxy(arrayOf(oldItem as Reply, newItem as Reply), this, changeQuickRedirect, false, 4552, arrayOf(Reply::class.java, Reply::class.java), Boolean::class.javaPrimitiveType!!)
        // Two entries with equal review_id map to the same row. If other fields differ, DiffUtil
        // updates that row instead of replacing it.
        return (if (typedResult.isSupported) typedResult.result as Boolean else oldItem.review_id == newItem.review_id)
    }

    // Same contents when the items are equal
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        val result = PatchProxy.proxy(arrayOf(oldItem, newItem), this, changeQuickRedirect, false, 4551, arrayOf(Any::class.java, Any::class.java), Boolean::class.javaPrimitiveType!!)
        if (result.isSupported) {
            return result.result as Boolean
        }
        val typedResult = PatchProxy.proxy(arrayOf(oldItem as Reply, newItem as Reply), this, changeQuickRedirect, false, 4550, arrayOf(Reply::class.java, Reply::class.java), Boolean::class.javaPrimitiveType!!)
        // Equality decides whether a matched row must be rebound. An unequal pair with the same
        // review_id gets bindItem again.
        return (if (typedResult.isSupported) typedResult.result as Boolean else oldItem == newItem)
    }
}) {

    override fun bindItem(binding: ViewDataBinding, item: Any, position: Int) {
        if (PatchProxy.proxy(arrayOf(binding, item, position), this, changeQuickRedirect, false, 4549, arrayOf(ViewDataBinding::class.java, Any::class.java, Int::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
            return
        }
        // These casts succeed only for bindings made by createBinding and for Reply items.
        val b = binding as ReplyBaseBinding
        val data = item as Reply
        if (PatchProxy.proxy(arrayOf(b, data, position), this, changeQuickRedirect, false, 4548, arrayOf(ReplyBaseBinding::class.java, Reply::class.java, Int::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
            return
        }
        // Assigning reply gives the row layout the data its expressions read.
        b.reply = data
    }

    override fun createBinding(parent: ViewGroup): ViewDataBinding {
        // The general hook is tried first, then one typed to ReplyBaseBinding.
        val result = PatchProxy.proxy(arrayOf(parent), this, changeQuickRedirect, false, 4547, arrayOf(ViewGroup::class.java), ViewDataBinding::class.java)
        if (result.isSupported) {
            return result.result as ViewDataBinding
        }
        val typedResult = PatchProxy.proxy(arrayOf(parent), this, changeQuickRedirect, false, 4546, arrayOf(ViewGroup::class.java), ReplyBaseBinding::class.java)
        return if (typedResult.isSupported) {
            typedResult.result as ReplyBaseBinding
        } else {
            // The row is not attached to parent here, because the RecyclerView attaches it.
            // Inflation goes through dataBindingComponent.
            DataBindingUtil.inflate<ReplyBaseBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_comment_reply,
                    parent,
                    false,
                    dataBindingComponent
            )
        }
    }

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
