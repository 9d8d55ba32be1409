package app.eltevan

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.AppExecutors
import app.ui.adapter2.BindingAdapter
import app.ui.binding.RecordBinding
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.EltevanRecord

/**
 * Every item in this adapter's list must be a EltevanRecord; both diff callbacks and bindItem cast
 * without a check and throw on anything else.
 */
class EltevanRecordAdapter(
    private val dataBindingComponent: DataBindingComponent,
    appExecutors: AppExecutors
) : BindingAdapter<Any, ViewDataBinding>(
    appExecutors,
    object : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            val oldBlog = oldItem as EltevanRecord
            val newBlog = newItem as EltevanRecord
            // Rows count as the same item when activity_id matches, so a changed record with the
            // same id is updated in place rather than removed and reinserted.
            return oldBlog.activity_id == newBlog.activity_id
        }
        
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            val oldBlog = oldItem as EltevanRecord
            val newBlog = newItem as EltevanRecord
            // Relies on EltevanRecord equality; any field difference triggers a rebind of the row.
            return oldBlog == newBlog
        }
    }
) {
    override fun bindItem(binding: ViewDataBinding, item: Any, position: Int) {
        binding as RecordBinding
        item as EltevanRecord
        binding.run {
            setRecord(item)
        }
    }
    
    override fun createBinding(parent: ViewGroup): ViewDataBinding {
        // Inflates with the shared dataBindingComponent so binding adapters in the layout use the
        // same component as the rest of the list.
        val binding = DataBindingUtil.inflate<RecordBinding>(
            LayoutInflater.from( parent.context), R.layout.item_my_join_eltevan, parent, false, dataBindingComponent)
        binding.run {
            // The listener holds the binding, not a record, so a recycled row reports whichever
            // record is bound at click time.
            recordText.setOnClickListener(EltevanItemClickListener2(this))
        }
        return binding
    }
    
}
