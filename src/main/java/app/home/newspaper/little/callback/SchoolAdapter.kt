/*
 * Supplies school rows to a list. Each row is inflated from item_school with the shared binding
 * component and gets its click listener once, when it is created. It is then rebound to a new
 * School on every bind.
 */
package app.home.newspaper.little.callback

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import app.AppExecutors
import app.ui.adapter2.BindingAdapter
import app.ui.binding.SchoolBinding
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.School

class SchoolAdapter(
    val dataBindingComponent: DataBindingComponent,
    appExecutors: AppExecutors
) :
    BindingAdapter<School, SchoolBinding>(appExecutors, object : DiffUtil.ItemCallback<School>() {
        /**
         * Whole-object equality through School's equals decides whether a matched row must be
         * redrawn.
         */
        override fun areContentsTheSame(oldItem: School, newItem: School): Boolean {
            return oldItem == newItem
        }

        /**
         * Rows are matched by id, so a school whose id is unchanged but whose other fields differ
         * is updated in place rather than removed and re-added.
         */
        override fun areItemsTheSame(oldItem: School, newItem: School): Boolean {
            val oldSchool: School = oldItem
            val newSchool: School = newItem
            return oldSchool.id == newSchool.id
        }
    }) {
    override fun createBinding(parent: ViewGroup): SchoolBinding {
        val binding = DataBindingUtil.inflate<SchoolBinding>(
            LayoutInflater.from(parent.context), R.layout.item_school,
            parent, false, dataBindingComponent
        )

        // A tap sends the school back to the screen that asked for it (fun_schoolSelected).
        binding.root.setOnClickListener(SchoolSelectListener(this, binding))

        return binding
    }

    override fun bindItem(
        binding: SchoolBinding,
        item: School,
        position: Int
    ) {
        val schoolEntity: School = item
        binding.setSchool(schoolEntity)
    }
}
