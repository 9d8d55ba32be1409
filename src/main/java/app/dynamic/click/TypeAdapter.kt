/*
 * RecyclerView adapter that shows Type items as tabs with the number_item layout and colours the
 * tab at selectedPosition. Items are held as Any and cast to Type in both the diff callback and
 * bindItem. Rows compare by id for identity and by == for content. Each inflated row gets a
 * DynamicNavClickListener holding this adapter and that row's binding.
 */
package app.dynamic.click

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.Type
import app.AppExecutors
import app.common.AppConfig
import app.ui.adapter2.BindingAdapter
import app.ui.binding.NumberBinding

class TypeAdapter
(val bindingComponent: DataBindingComponent, appExecutors: AppExecutors) : BindingAdapter<Any, ViewDataBinding>(appExecutors, object : DiffUtil.ItemCallback<Any>() {
    override fun areContentsTheSame(oldItem:  Any, newItem: Any): Boolean {
        // First PatchProxy check, on the untyped items; a supported result is returned without
        // casting.
        val result = PatchProxy.proxy(arrayOf<Any?>(oldItem, newItem), this, changeQuickRedirect, false, 2428, arrayOf<Class<*>>(Any::class.java, Any::class.java), Boolean::class.javaPrimitiveType)
        return if (result.isSupported) {
            result.result as Boolean
        } else {
            val oldType = oldItem as Type
            val newType = newItem as Type
            // Second check with the Type arguments after the casts; if it is not claimed, equality
            // of the two Type values decides.
            val typedResult = PatchProxy.proxy(arrayOf<Any?>(oldType, newType), this, changeQuickRedirect, false, 2427, arrayOf<Class<*>>(Type::class.java, Type::class.java), Boolean::class.javaPrimitiveType)
            if (typedResult.isSupported) typedResult.result as Boolean else oldType == newType
        }
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(oldItem, newItem), this, changeQuickRedirect, false, 2430, arrayOf<Class<*>>(Any::class.java, Any::class.java), Boolean::class.javaPrimitiveType)
        return if (result.isSupported) {
            result.result as Boolean
        } else {
            val oldType = oldItem as Type
            val newType = newItem as Type
            val typedResult = PatchProxy.proxy(arrayOf<Any?>(oldType, newType), this, changeQuickRedirect, false, 2429, arrayOf<Class<*>>(Type::class.java, Type::class.java), Boolean::class.javaPrimitiveType)
            // The same id marks the same tab even if its name changed, so the row is rebound in
            // place rather than treated as removed and re-added.
            if (typedResult.isSupported) typedResult.result as Boolean else oldType.id == newType.id
        }
    }
}) {
    // Index of the highlighted tab, 0 at start. Changing it does not rebind rows by itself; a row
    // picks up the new value only when it is bound again.
    var selectedPosition = 0
    override fun bindItem( binding: ViewDataBinding,  item: Any, position: Int) {
        // Like the diff methods, binding runs two PatchProxy checks, the second after the casts to
        // NumberBinding and Type.
        if (PatchProxy.proxy(arrayOf<Any?>(binding, item, position), this, changeQuickRedirect, false, 2426, arrayOf<Class<*>>(ViewDataBinding::class.java, Any::class.java, Int::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
            return
        }
        val itemBinding = binding as NumberBinding
        val type = item as Type
        if (!PatchProxy.proxy(arrayOf<Any?>(itemBinding, type, position), this, changeQuickRedirect, false, 2425, arrayOf<Class<*>>(NumberBinding::class.java, Type::class.java, Int::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
            itemBinding.text = type.name
            // The binding receives both the selected index and this row's position, e.g.
            // selectedPosition 2 on row 0 gives limit 2 and count 0.
            itemBinding.setLimit(selectedPosition)
            itemBinding.setCount(position)
            // For the selected row, the skin's line_color takes priority when a skin is set.
            // Otherwise the colour comes from AppConfig.pageSize 1 or 2, and other pageSize values
            // set no colour here.
            if (selectedPosition == position) {
                if (AppConfig.skin != null) {
                    // Color.parseColor throws IllegalArgumentException if line_color is not a
                    // colour string it accepts.
                    itemBinding.countView.setTextColor(Color.parseColor(AppConfig.skin!!.line_color))
                    itemBinding.indicator.setBackgroundColor(Color.parseColor(AppConfig.skin!!.line_color))
                } else when (AppConfig.pageSize) {
                    1 -> {
                        itemBinding.countView.setTextColor(Color.parseColor("#FF2C2C"))
                        itemBinding.indicator.setBackgroundColor(Color.parseColor("#FF2C2C"))
                    }
                    2 -> {
                        itemBinding.countView.setTextColor(Color.parseColor("#3A84FF"))
                        itemBinding.indicator.setBackgroundColor(Color.parseColor("#3A84FF"))
                    }
                }
            } else {
                // Unselected rows reset only the text colour; the indicator background is not
                // changed in this branch.
                itemBinding.countView.setTextColor(Color.parseColor("#000000"))
            }
        }
    }

    override fun createBinding(parent: ViewGroup): ViewDataBinding {
        val result = PatchProxy.proxy(arrayOf<Any?>(parent), this, changeQuickRedirect, false, 2424, arrayOf<Class<*>>(ViewGroup::class.java), ViewDataBinding::class.java)
        return if (result.isSupported) {
            result.result as ViewDataBinding
        } else {
            val typedResult = PatchProxy.proxy(arrayOf<Any?>(parent), this, changeQuickRedirect, false, 2423, arrayOf<Class<*>>(ViewGroup::class.java), NumberBinding::class.java)
            val binding: NumberBinding = if (typedResult.isSupported) {
                typedResult.result as NumberBinding
            } else {
                // The row is inflated unattached because RecyclerView adds it to the parent
                // itself; bindingComponent is passed through to the binding.
                val dataBinding: NumberBinding = DataBindingUtil
                        .inflate(
                                LayoutInflater.from(parent.context),
                                R.layout.number_item,
                                parent,
                                false, bindingComponent)
                // One listener per inflated row, holding this adapter and that row's binding;
                // recycled rows keep the same listener.
                dataBinding.root.setOnClickListener(DynamicNavClickListener(this, dataBinding))
                dataBinding
            }
            // Whichever branch produced it, the NumberBinding is returned as the base
            // ViewDataBinding that BindingAdapter expects.
            binding
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
