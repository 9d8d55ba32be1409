/*
 * Shows a list of DateOther entries in a RecyclerView. Each row is inflated from item_date_other
 * through data binding with the supplied binding component. List updates go through BindingAdapter
 * with a diff callback keyed on user_id. Each row gets a DateClickListener, which reads this
 * adapter's context and loggedIn flag when the row is tapped.
 */
package app.date.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.AppExecutors
import app.ui.adapter2.BindingAdapter
import app.ui.binding.DateOtherBinding
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.DateOther

class DateAdapter(
    val context: Context?,
    val bindingComponent: DataBindingComponent,
    appExecutors: AppExecutors
) : BindingAdapter<DateOther, ViewDataBinding>(appExecutors, diffCallback) {
    /**
     * Starts false, so taps show the not-logged-in toast until a caller sets it to true.
     */
    var loggedIn = false
    companion object{
        private val diffCallback = object : DiffUtil.ItemCallback<DateOther>() {
            override fun areContentsTheSame(oldItem: DateOther, newItem: DateOther): Boolean {
                return oldItem == newItem
            }

            // Rows count as the same entry when user_id matches, so an edited entry with the same
            // id is updated in place rather than removed and reinserted.
            override fun areItemsTheSame(oldItem: DateOther, newItem: DateOther): Boolean {
                return oldItem.user_id==newItem.user_id

            }

        }
    }
    override fun createBinding(parent: ViewGroup): ViewDataBinding {
        val binding = DataBindingUtil.inflate<DateOtherBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_date_other,parent,false,
            bindingComponent
        )
        binding.root.setOnClickListener(DateClickListener(this,binding))
        return binding
    }
    override fun bindItem(binding: ViewDataBinding, item: DateOther, position: Int) {
        val date = binding as DateOtherBinding
        date.setDateOther(item)
    }

}
