/*
 * Shows Address items in a list through data binding, on top of BindingAdapter, which gets the
 * executors and a DiffUtil callback. The callback treats two entries as the same row when their
 * ids match, and as unchanged when Address.equals holds. createBinding inflates one row and wires
 * its root view: a tap goes to SelectAddressListener and a long press goes to
 * DeleteAddressListener. bindItem puts the current Address into the binding and gives its address
 * view a GotoDetailListener. Each method first asks PatchProxy whether the call is supported; if
 * it is, that result is returned and the body is skipped.
 */
package app.address.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.AppExecutors
import app.ui.binding.AddressBinding
import app.ui.adapter2.BindingAdapter
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.Address
import androidx.recyclerview.widget.DiffUtil

/**
 * Adapter for the shop address list.
 */
class AddressAdapter(
    private val dataBindingComponent: DataBindingComponent,
    appExecutors: AppExecutors,
) : BindingAdapter<Any, ViewDataBinding>(
    appExecutors,
    object : DiffUtil.ItemCallback<Any>() {
        /**
         * Redirect passed to the PatchProxy calls in both comparison methods; the adapter's own
         * methods use the companion field instead.
         */
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Two PatchProxy checks run in turn, first with the Any signature and then with the
         * Address one, and either may end the method early.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            val result = PatchProxy.proxy(
                arrayOf(oldItem, newItem),
                this,
                changeQuickRedirect,
                false,
                4802,
                arrayOf(
                    Any::class.java,
                    Any::class.java
                ) as Array<Class<*>?>,
                Boolean::class.javaPrimitiveType
            )
            if (result.isSupported) {
                return result.result as Boolean
            }
            // Items are typed Any but must be Address; any other item in the list throws
            // ClassCastException here.
            val oldAddress = oldItem as Address
            val newAddress = newItem as Address
            val result1 = PatchProxy.proxy(
                arrayOf(oldAddress, newAddress),
                this,
                changeQuickRedirect,
                false,
                4801,
                arrayOf(
                    Address::class.java,
                    Address::class.java
                ) as Array<Class<*>?>,
                Boolean::class.javaPrimitiveType
            )
            if (result1.isSupported) {
                return result1.result as Boolean
            }
            // Rows are matched by id alone, so an address whose id is 7 before and after an edit
            // stays the same row and is only rebound.
            return oldAddress.id == newAddress.id
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            val result = PatchProxy.proxy(
                arrayOf(oldItem, newItem),
                this,
                changeQuickRedirect,
                false,
                4800,
                arrayOf(
                    Any::class.java,
                    Any::class.java
                ) as Array<Class<*>?>,
                Boolean::class.javaPrimitiveType
            )
            if (result.isSupported) {
                return result.result as Boolean
            }
            val oldAddress = oldItem as Address
            val newAddress = newItem as Address
            val result1 = PatchProxy.proxy(
                arrayOf(oldAddress, newAddress),
                this,
                changeQuickRedirect,
                false,
                4799,
                arrayOf(
                    Address::class.java,
                    Address::class.java
                ) as Array<Class<*>?>,
                Boolean::class.javaPrimitiveType
            )
            if (result1.isSupported) {
                return result1.result as Boolean
            }
            // Whether a matched row is rebound depends on what Address.equals compares.
            return oldAddress == newAddress
        }
    }) {

    // SelectAddressListener reads this on each tap; while it is false, tapping a row posts
    // nothing.
    var selectMode = false

    // Runs once per new row view, not once per bind, so the listeners set here stay with the view
    // as it is reused for other positions.
    override fun createBinding(parent: ViewGroup): ViewDataBinding {
        val result = PatchProxy.proxy(
            arrayOf(parent),
            this,
            changeQuickRedirect,
            false,
            4796,
            arrayOf(ViewGroup::class.java) as Array<Class<*>?>,
            ViewDataBinding::class.java
        )
        if (result.isSupported) {
            return result.result as ViewDataBinding
        }
        val result1 = PatchProxy.proxy(
            arrayOf(parent),
            this,
            changeQuickRedirect,
            false,
            4795,
            arrayOf(ViewGroup::class.java) as Array<Class<*>?>,
            AddressBinding::class.java
        )
        if (result1.isSupported) {
            return result1.result as AddressBinding
        }
        // attachToParent is false because the RecyclerView adds the row itself.
        val binding = DataBindingUtil.inflate<AddressBinding>(
            LayoutInflater.from(parent.context), R.layout.item_address,
            parent, false, dataBindingComponent
        )
        // Both listeners keep the binding, not an Address, and read binding.mAddress when the
        // event fires, so they act on whichever item the row shows at that moment.
        binding.root.setOnClickListener(SelectAddressListener(this,binding))
        binding.root.setOnLongClickListener(DeleteAddressListener(binding))

        return binding
    }

    override fun bindItem(binding: ViewDataBinding, item: Any, position: Int) {
        if (PatchProxy.proxy(
                arrayOf(binding, item, Integer.valueOf(position)),
                this,
                changeQuickRedirect,
                false,
                4798,
                arrayOf(
                    ViewDataBinding::class.java,
                    Any::class.java,
                    Integer.TYPE
                ) as Array<Class<*>?>,
                Void::class.javaPrimitiveType
            ).isSupported
        ) {
            return
        }
        val b = binding as AddressBinding
        val bean = item as Address

        if (PatchProxy.proxy(
                arrayOf(b, bean, Integer.valueOf(position)),
                this,
                changeQuickRedirect,
                false,
                4797,
                arrayOf(
                    AddressBinding::class.java,
                    Address::class.java,
                    Integer.TYPE
                ) as Array<Class<*>?>,
                Void::class.javaPrimitiveType
            ).isSupported
        ) {
            return
        } else {
            // The address must be set before any tap, because the listeners read mAddress from the
            // binding and DeleteAddressListener throws if it is still null.
            binding.setAddress(item as Address)

            // On every bind a new GotoDetailListener replaces the previous one.
            binding.addressView.setOnClickListener(GotoDetailListener(b))
        }
    }

    companion object {
        /**
         * Shared by all adapter instances and passed to the PatchProxy calls in createBinding and
         * bindItem.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
