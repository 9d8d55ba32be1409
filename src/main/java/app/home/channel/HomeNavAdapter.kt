/*
 * Shows HomeNav0 entries through a data-binding RecyclerView adapter, and a DiffUtil callback
 * decides how list changes animate. Each created row gets one HomeAdClickListener. That listener
 * reads the row's current nav when tapped, so rebinding only has to set that field.
 */
package app.home.channel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import app.AppExecutors
import app.ui.adapter2.BindingAdapter
import app.ui.binding.NavItemBinding2
import com.telnevel.yonglian.base.HomeNav0

class HomeNavAdapter(private val dataBindingComponent: DataBindingComponent, appExecutors: AppExecutors) : BindingAdapter<HomeNav0, NavItemBinding2>(appExecutors, object : DiffUtil.ItemCallback<HomeNav0>() {
    override fun areContentsTheSame(obj1: HomeNav0, obj2: HomeNav0): Boolean {
        // Contents match when the whole objects compare equal with ==.
        return obj1 == obj2
    }

    override fun areItemsTheSame(obj1: HomeNav0, obj2: HomeNav0): Boolean {
        // Entries with the same view_id count as one item, so an edited title animates as a
        // change, not a removal plus an insert.
        return obj1.view_id == obj2.view_id
    }

}) {

    override fun createBinding(group: ViewGroup): NavItemBinding2 {
        val nav = DataBindingUtil.inflate<NavItemBinding2>(
            LayoutInflater.from(group.context),
            2131493113, group, false, dataBindingComponent
        )
        // The listener is attached once per created view, not on each bind.
        nav.root.setOnClickListener(HomeAdClickListener(this, nav))
        return nav
    }

    override fun bindItem(binding: NavItemBinding2, item: HomeNav0, position: Int) {
        binding.nav = item
    }
}
