/*
 * Binds home navigation entries into item_home_channel rows through data binding, leaving list
 * diffing and threading to BindingAdapter with the supplied AppExecutors. Each binding made here
 * gets a HomeNavClickListener that reads the binding's homeNav at tap time, so a recycled row
 * sends taps for whichever item bindItem last set on it.
 */
package app.home.channel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import app.AppExecutors
import app.ui.adapter2.BindingAdapter
import app.ui.binding.HomeNavBinding2
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.HomeNav0

class HomeNavAdapter2 constructor(
        private val dataBindingComponent: DataBindingComponent,
        appExecutors: AppExecutors
) : BindingAdapter<HomeNav0, HomeNavBinding2>(appExecutors, object : DiffUtil.ItemCallback<HomeNav0>() {
    override fun areContentsTheSame(oldItem: HomeNav0, newItem: HomeNav0) = oldItem == newItem

    /**
     * Two entries count as the same item when their view_id matches; their contents are then
     * compared with equals to decide whether the row must be rebound.
     */
    override fun areItemsTheSame(oldItem: HomeNav0, newItem: HomeNav0): Boolean {
        return oldItem.view_id == newItem.view_id
    }
}) {

    override fun bindItem(binding: HomeNavBinding2, item: HomeNav0, position: Int) {
        binding.setHomeNav(item)
    }

    override fun createBinding(parent: ViewGroup): HomeNavBinding2 {
        val rst = DataBindingUtil.inflate<HomeNavBinding2>(
                LayoutInflater.from(parent.context),
                R.layout.item_home_channel, parent, false, dataBindingComponent)
        rst.root.setOnClickListener(HomeNavClickListener(this, rst))
        return rst
    }
}
