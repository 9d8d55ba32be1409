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
    BindingAdapter<SchoolBinding, School>(appExecutors, object : DiffUtil.ItemCallback<School>() {
        override fun areContentsTheSame(oldItem: School, newItem: School): Boolean {
            return oldItem == newItem
        }

        /**
         * Rows count as the same school when ids match, so an edited school keeps its row and only
         * gets rebound.
         */
        override fun areItemsTheSame(oldItem: School, newItem: School): Boolean {
            val oldSchool: School = oldItem
            val newSchool: School = newItem
            return oldSchool.id == newSchool.id
        }
    }) {
    override fun createBinding(parent: ViewGroup): SchoolBinding {
        val binding = DataBindingUtil.inflate<SchoolBinding>(
            LayoutInflater.from(parent.context), R.layout.list_item_month_selectitem,
            parent, false, dataBindingComponent
        )

        // Clicking toggles the tapped school and clears every other school in currentList, so at
        // most one stays checked. The flags are changed in place and no rebind is requested here.
        binding.itemLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The listener is set once, when the binding is created, so it reads the school
                // bound at click time rather than capturing an item.
                val school: School = binding.school as School
                school.isChecked = !school.isChecked
                for (item in currentList) {
                    if (item is School && item.id != school.id)
                        item.isChecked = false

                }
            }
        })

        return binding
    }

    override fun bindItem(
        binding: SchoolBinding,
        item: School,
        position: Int
    ) {
        val schoolEntity: School = item
        binding.school = schoolEntity
    }
}
