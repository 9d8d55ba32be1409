/*
 * Shows RecommendUser items in a list through data binding. BindingAdapter calls createBinding to
 * inflate each row and bindItem to attach a user to it. The item callback given to the superclass
 * tells DiffUtil which rows match by mobile number and which changed by equality. Each method
 * first offers its arguments to PatchProxy and returns the patched result when isSupported is
 * true. Otherwise its own body runs, which casts items from Any to RecommendUser.
 */
package app.review.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.AppExecutors
import app.ui.binding.RecommendUserBinding
import app.ui.adapter2.BindingAdapter
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.RecommendUser

/**
 * appExecutors goes straight to BindingAdapter, while dataBindingComponent is kept for the
 * inflation in createBinding.
 */
class RecommendUserAdapter(private val dataBindingComponent: DataBindingComponent,
                           appExecutors: AppExecutors)
    : BindingAdapter<Any, ViewDataBinding>(appExecutors, object : DiffUtil.ItemCallback<Any>() {

    // Same item when the mobile number matches
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // This untyped hook runs before any cast, so a patch here can handle items that are not
        // RecommendUser.
        val result = PatchProxy.proxy(arrayOf(oldItem, newItem), this, changeQuickRedirect, false, 4545, arrayOf(Any::class.java, Any::class.java), Boolean::class.javaPrimitiveType!!)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // The casts throw ClassCastException when either item is not a RecommendUser. A second
        // hook then gets the typed pair.
        val typedResult = PatchProxy.proxy(arrayOf(oldItem as RecommendUser, newItem as RecommendUser), this, changeQuickRedirect, false, 4544, arrayOf(RecommendUser::class.java, RecommendUser::class.java), Boolean::class.javaPrimitiveType!!)
        // Entries with equal mobile values count as one item even when other fields differ.
        // DiffUtil then keeps the row and checks areContentsTheSame, instead of removing one row
        // and inserting another.
        return (if (typedResult.isSupported) typedResult.result as Boolean else oldItem.mobile == newItem.mobile)
    }

    // Same contents when the items are equal
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        val result = PatchProxy.proxy(arrayOf(oldItem, newItem), this, changeQuickRedirect, false, 4543, arrayOf(Any::class.java, Any::class.java), Boolean::class.javaPrimitiveType!!)
        if (result.isSupported) {
            return result.result as Boolean
        }
        val typedResult = PatchProxy.proxy(arrayOf(oldItem as RecommendUser, newItem as RecommendUser), this, changeQuickRedirect, false, 4542, arrayOf(RecommendUser::class.java, RecommendUser::class.java), Boolean::class.javaPrimitiveType!!)
        // This relies on RecommendUser's equals. A pair with the same mobile that compares unequal
        // is rebound in place.
        return (if (typedResult.isSupported) typedResult.result as Boolean else oldItem == newItem)
    }
}) {

    override fun bindItem(binding: ViewDataBinding, item: Any, position: Int) {
        if (PatchProxy.proxy(arrayOf(binding, item, position), this, changeQuickRedirect, false, 4541, arrayOf(ViewDataBinding::class.java, Any::class.java, Int::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
            return
        }
        // These casts hold only for bindings made by createBinding and for RecommendUser items.
        val b = binding as RecommendUserBinding
        val data = item as RecommendUser
        if (PatchProxy.proxy(arrayOf(b, data, position), this, changeQuickRedirect, false, 4540, arrayOf(RecommendUserBinding::class.java, RecommendUser::class.java, Int::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
            return
        }
        // Setting the user variable hands the row layout the data it renders.
        b.user = data
    }

    override fun createBinding(parent: ViewGroup): ViewDataBinding {
        // Two hooks are tried: first on the general ViewDataBinding return type, then on
        // RecommendUserBinding.
        val result = PatchProxy.proxy(arrayOf(parent), this, changeQuickRedirect, false, 4539, arrayOf(ViewGroup::class.java), ViewDataBinding::class.java)
        if (result.isSupported) {
            return result.result as ViewDataBinding
        }
        val typedResult = PatchProxy.proxy(arrayOf(parent), this, changeQuickRedirect, false, 4538, arrayOf(ViewGroup::class.java), RecommendUserBinding::class.java)
        return if (typedResult.isSupported) {
            typedResult.result as RecommendUserBinding
        } else {
            // attachToParent is false because the RecyclerView adds the row itself. Passing
            // dataBindingComponent routes the layout's binding adapters through it.
            DataBindingUtil.inflate<RecommendUserBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_recommend_user,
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
