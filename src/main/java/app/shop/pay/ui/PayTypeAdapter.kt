/*
 * Shows payment types in a data-binding list and marks one row with a radio icon;
 * PayTypeClickListener changes selectedTypeId and refreshes every row.
 */
package app.shop.pay.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import app.AppExecutors
import app.ui.binding.PayTypeBinding
import app.ui.adapter2.BindingAdapter
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.PayType

class PayTypeAdapter constructor(
        private val dataBindingComponent: DataBindingComponent,
        appExecutors: AppExecutors
) : BindingAdapter<PayType, PayTypeBinding>(appExecutors,
        object : DiffUtil.ItemCallback<PayType>() {
            /**
             * Rows count as the same item when type matches, and as unchanged when the whole
             * PayType is equal.
             */
            override fun areItemsTheSame(oldItem: PayType, newItem: PayType): Boolean =  oldItem.type == newItem.type

            override fun areContentsTheSame(oldItem: PayType, newItem: PayType): Boolean =  oldItem == newItem
        }
) {

    // Compared with each item's type in bindItem; the initial -1 leaves every row unchecked unless
    // some item's type is -1.
    var selectedTypeId: Int = - 1

    override fun createBinding(parent: ViewGroup): PayTypeBinding {
        val binding = DataBindingUtil.inflate<PayTypeBinding>(LayoutInflater.from(parent.context),
                R.layout.item_pay_type, parent, false, dataBindingComponent)

        // The listener keeps the binding rather than a position, so it reads whichever item is
        // bound at click time.
        binding.root.setOnClickListener(PayTypeClickListener(this, binding))

        return binding
    }

    override fun bindItem(binding: PayTypeBinding, item: PayType, position: Int) {
        binding.setPayType(item)
        // For example, with selectedTypeId 2 the row of type 2 loads the checked icon and every
        // other row loads the unchecked one.
        Glide.with(binding.iconView)
                .load(if(selectedTypeId == item.type) R.drawable.b_ic_radio_checked else R.drawable.b_ic_radio_unchecked)
                .into(binding.iconView)
    }
}
