/*
 * Shows cart products in a list. It inflates one data-bound row per item, fills it with the
 * product and its first image, and lets DiffUtil decide which rows changed. The parent
 * BindingAdapter calls createBinding for each new row and bindItem for each position. It uses the
 * inline item callback to match old and new lists by product_id before comparing whole items. Each
 * method first asks PatchProxy, and when the result reports isSupported the patched value is
 * returned and the body is skipped. Items and bindings are cast without checks, so anything other
 * than CartProduct and CartProductBaseBinding throws ClassCastException.
 */
package app.order.ui

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.base.CartProduct
import app.AppExecutors
import app.ui.adapter2.BindingAdapter
import app.ui.binding.CartProductBaseBinding
import androidx.recyclerview.widget.DiffUtil

/**
 * Items are typed Any for the base adapter, but every method here treats them as CartProduct. The
 * DiffUtil callback is built inline and handed to the base adapter together with appExecutors.
 */
class CartProductAdapter(@JvmField val bindingComponent: DataBindingComponent, appExecutors: AppExecutors) : BindingAdapter<Any, ViewDataBinding>(appExecutors, object : DiffUtil.ItemCallback<Any>() {
    /**
     * This is the callback object's own redirect, separate from the adapter's companion field, and
     * it stays null unless something assigns it.
     */
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Identity is decided by product_id alone. An old and a new CartProduct with the same id count
     * as the same row even if other fields differ, and areContentsTheSame then decides whether the
     * row is rebound.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        val `object` = arrayOf(oldItem, newItem)
        val patchProxyResult = PatchProxy.proxy(`object` as Array<Any>, this, changeQuickRedirect, false, 4984, arrayOf(Any::class.java, Any::class.java), Boolean::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Boolean
        }
        // Both items are cast before the second PatchProxy check, so an item that is not a
        // CartProduct throws here.
        val a: CartProduct = oldItem as CartProduct
        val b: CartProduct = newItem as CartProduct
        val patchProxyResult2 = PatchProxy.proxy(`object` as Array<Any>, this, changeQuickRedirect, false, 4983, arrayOf(CartProduct::class.java, CartProduct::class.java), Boolean::class.java)
        if (patchProxyResult2.isSupported) {
            return patchProxyResult2.result as Boolean
        }
        return a.product_id == b.product_id
    }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame accepted. The == below goes to
     * CartProduct.equals, so a row is redrawn only when equals reports a difference.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        val `object` = arrayOf(oldItem, newItem)
        val patchProxyResult = PatchProxy.proxy(`object` as Array<Any>, this, changeQuickRedirect, false, 4982, arrayOf(Any::class.java, Any::class.java), Boolean::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Boolean
        }
        val a: CartProduct = oldItem as CartProduct
        val b: CartProduct = newItem as CartProduct
        val patchProxyResult2 = PatchProxy.proxy(`object` as Array<Any>, this, changeQuickRedirect, false, 4981, arrayOf(CartProduct::class.java, CartProduct::class.java), Boolean::class.java)
        if (patchProxyResult2.isSupported) {
            return patchProxyResult2.result as Boolean
        }
        return a == b
    }
}) {

    // The row layout is inflated without attaching it to parent, because RecyclerView attaches
    // rows itself. Passing bindingComponent makes this row use the binding adapters that component
    // provides.
    override fun createBinding(parent: ViewGroup): ViewDataBinding {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(parent), this, changeQuickRedirect, false, 4978, arrayOf<Class<*>>(ViewGroup::class.java), ViewDataBinding::class.java)
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as ViewDataBinding
        }
        val patchProxyResult2 = PatchProxy.proxy(arrayOf<Any>(parent), this, changeQuickRedirect, false, 4977, arrayOf<Class<*>>(ViewGroup::class.java), CartProductBaseBinding::class.java)
        if (patchProxyResult2.isSupported) {
            return patchProxyResult2.result as CartProductBaseBinding
        }
        // 2131493145: the item's layout resource
        return DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.getContext()),
                2131493145, parent, false, bindingComponent) as CartProductBaseBinding
    }

    // Fills the row for one position: the whole product goes to the binding, and the label gets
    // the first image entry or "". position is only forwarded to PatchProxy. For example, images
    // ["x", "y"] give the label "x".
    override fun bindItem(binding: ViewDataBinding, item: Any, position: Int) {
        val `object` = arrayOf(binding, item, position)
        val patchProxyResult = PatchProxy.proxy(`object` as Array<Any>, this, changeQuickRedirect, false, 4980, arrayOf(ViewDataBinding::class.java, Any::class.java, Int::class.java), Void.TYPE)
        if (patchProxyResult.isSupported) {
            return
        }
        val orderCartProductListItemBinding = binding as CartProductBaseBinding
        val cartProduct = item as CartProduct
        val patchProxyResult2 = PatchProxy.proxy(`object` as Array<Any>, this, changeQuickRedirect, false, 4979, arrayOf(CartProductBaseBinding::class.java, CartProduct::class.java, Int::class.java), Void.TYPE)
        if (patchProxyResult2.isSupported) {
            return
        }
        orderCartProductListItemBinding.setCartProduct(cartProduct)
        // An empty product_images list, or an empty or null first entry, gives an empty label.
        if (!TextUtils.isEmpty(cartProduct.product_images.getOrNull(0))) {
            orderCartProductListItemBinding.setLabel(cartProduct.product_images[0])
        } else {
            orderCartProductListItemBinding.setLabel("")
        }
    }

    // Redirect consulted by createBinding and bindItem. @JvmField makes it a plain static field on
    // the adapter class.
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
