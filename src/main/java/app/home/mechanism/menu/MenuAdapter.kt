/*
 * Binds MechanismMenu entries to rows inflated from mechanism_menu. Each row gets one
 * MenuItemClickListener, which uses the two public fields below to choose between the callback and
 * the bus.
 */
package app.home.mechanism.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import app.AppExecutors
import app.ui.adapter2.BindingAdapter
import app.ui.binding.MechanismMenuBinding
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.MechanismMenu
import g.k.e_2
import g.u.a.q_2.d

class MenuAdapter(
        private val dataBindingComponent: g.k.d,
        appExecutors: AppExecutors)
    : BindingAdapter<MechanismMenu, MechanismMenuBinding>(
        appExecutors,
        object : d<MechanismMenu>() {

            /**
             * Compares title, url and image only, so entries that differ in other fields still
             * match here.
             */
            override fun a(oldItem: MechanismMenu, newItem: MechanismMenu) = (oldItem.menu_title == newItem.menu_title
                    && oldItem.menu_url == newItem.menu_url && oldItem.menu_image == newItem.menu_image)

            /**
             * Relies on MechanismMenu's own equals.
             */
            override fun b(oldItem: MechanismMenu, newItem: MechanismMenu) = (oldItem == newItem)
        }) {

    // Gets menu_app_view for contribute entries, and for redirect_young_news entries when
    // redirectYoungNews is set; while it is null, those taps do nothing.
    var clickListener: MenuClickCallback? = null
    var redirectYoungNews: Boolean = false

    override fun createBinding(group: ViewGroup): MechanismMenuBinding {
        val binding = e_2.b<MechanismMenuBinding>(
                LayoutInflater.from(group.context),
                R.layout.mechanism_menu,
                group,
                false,
                this.dataBindingComponent)

        // Attached once per created binding; the listener reads binding.menu at tap time, so a
        // reused row reports its current item.
        binding.root.setOnClickListener(MenuItemClickListener(this, binding))
        return binding
    }

    override fun bindItem(binding: MechanismMenuBinding, item: MechanismMenu, position: Int) {
        binding.menu = item
    }

    interface MenuClickCallback {
        fun onItemSelected(appView: String)
    }
}
