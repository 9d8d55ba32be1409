/*
 * Binds the home navigation tabs and highlights the one at selectedPosition with bold text and a
 * coloured indicator. NavTabClickListener changes selectedPosition and rebinds all rows, so
 * bindItem is where the highlight is recomputed. The indicator colour comes from AppConfig, and
 * UserInfoCallback fills part of that.
 */
package app.home.channel

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.AppExecutors
import app.common.AppConfig
import app.ui.adapter2.BindingAdapter
import app.ui.binding.HomeNavBinding
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.HomeNav0

/**
 * Tabs count as the same item when view_id matches, and their contents are compared with ==.
 */
class NavTabAdapter(val dataBindingComponent: DataBindingComponent, appExecutors: AppExecutors) : BindingAdapter<HomeNav0, ViewDataBinding>(appExecutors, object : DiffUtil.ItemCallback<HomeNav0>() {
    override fun areItemsTheSame(old: HomeNav0, new: HomeNav0): Boolean {
        old as HomeNav0
        new as HomeNav0
        return old.view_id == new.view_id
    }

    override fun areContentsTheSame(old: HomeNav0, new: HomeNav0): Boolean {
        old as HomeNav0
        new as HomeNav0
        return old == new
    }
}) {
    // Starts at 0, so the first tab is highlighted until a tap changes it.
    var selectedPosition = 0
    override fun createBinding(group: ViewGroup): ViewDataBinding {
        val binding = DataBindingUtil.inflate<HomeNavBinding>(LayoutInflater.from(group.context), R.layout.item_nav0, group, false, dataBindingComponent)
        // The listener is attached once per inflated view and reads binding.position when tapped,
        // so a recycled view reports the position it was last bound to.
        binding.root.setOnClickListener(NavTabClickListener(this, binding))
        return binding
    }

    override fun bindItem(binding: ViewDataBinding, `object`: HomeNav0, i: Int) {
        binding as HomeNavBinding
        binding.setNav(`object` as HomeNav0)
        binding.position = i
        binding.setSelected(selectedPosition == i)
        if (binding.selected) {
            binding.labelText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            binding.labelText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        // A configured skin decides the indicator colour, otherwise the home version does
        val skin = AppConfig.skin
        if (skin != null) {
            binding.indicator.setBackgroundColor(Color.parseColor(skin.line_color))
        } else {
            // AppConfig.pageSize holds home_version_code from UserInfoCallback. A value of 2 picks
            // the blue colour and any other value picks the red one.
            if (AppConfig.pageSize == 2) {
                binding.indicator.setBackgroundColor(Color.parseColor("#3A84FF"))
            } else {
                binding.indicator.setBackgroundColor(Color.parseColor("#FF2C2C"))
            }
        }
    }
}
