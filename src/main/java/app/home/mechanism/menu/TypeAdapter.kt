/*
 * Binds Type entries to rows inflated from counter and tracks one selected row. TypeClickListener
 * writes the tapped row's position into selectedTypeId and calls notifyDataSetChanged. Every row
 * is then bound again, so each one sees the new selection.
 */
package app.home.mechanism.menu

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import app.AppExecutors
import app.ui.adapter2.BindingAdapter
import app.ui.binding.CounterBinding
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.Type
import g.k.e_2
import g.u.a.q_2.d

class TypeAdapter(
        private val dataBindingComponent: g.k.d,
        appExecutors: AppExecutors)
    : BindingAdapter<Type, CounterBinding>(
        appExecutors,
        object : d<Type>() {

            /**
             * Matches on id alone; b then decides whether the contents differ.
             */
            override fun a(oldItem: Type, newItem: Type) = (oldItem.id == newItem.id)

            override fun b(oldItem: Type, newItem: Type) = (oldItem == newItem)
        }) {

    // Holds a row position, not a Type id, because the click listener fills it from limit; it
    // starts at 0, the first row.
    var selectedTypeId = 0

    override fun createBinding(group: ViewGroup): CounterBinding {
        val binding = e_2.b<CounterBinding>(
                LayoutInflater.from(group.context),
                R.layout.counter,
                group,
                false,
                this.dataBindingComponent)

        binding.root.setOnClickListener(TypeClickListener(this, binding))
        return binding
    }

    override fun bindItem(binding: CounterBinding, item: Type, position: Int) {
        binding.setLabel(item.name)
        // Every row receives the shared selection in count and its own position in limit, which
        // the click listener reads back.
        binding.count = this.selectedTypeId
        binding.limit = position

        if (item.id == 2) {
            // Highlight the first and the last character
            val word = SpannableString(item.name)
            word.setSpan(ForegroundColorSpan(Color.parseColor("#1583FF")), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // A four-character name gets its end span over indices 3 to 4; a one-character name
            // gets both spans on the same character.
            word.setSpan(ForegroundColorSpan(Color.parseColor("#1583FF")), item.name.length - 1, item.name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvTag.text = word
        } else {
            // Setting plain text here also drops any spans left over from a reused highlighted
            // row.
            binding.tvTag.text = item.name
        }
    }
}
