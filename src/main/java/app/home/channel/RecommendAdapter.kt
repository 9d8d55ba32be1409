/*
 * Binds recommended users into rows that show a fan count and a follow button. Tapping the row
 * goes to FollowButtonClickListener and tapping the button goes to FollowUserClickListener, and
 * both only post RxBus messages. The button's style depends on selectedPosition, and its label
 * depends on is_followed.
 */
package app.home.channel

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.AppExecutors
import app.ui.adapter2.BindingAdapter
import app.ui.binding.RecommendBinding
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.Recommend
import java.text.DecimalFormat

/**
 * Rows count as the same item when user_id matches, and their contents are compared with ==.
 */
class RecommendAdapter(val dataBindingComponent: DataBindingComponent, appExecutors: AppExecutors) : BindingAdapter<Recommend, ViewDataBinding>(appExecutors, object : DiffUtil.ItemCallback<Recommend>() {
    override fun areItemsTheSame(old: Recommend, new: Recommend): Boolean {
        old as Recommend
        new as Recommend
        return old.user_id == new.user_id
    }

    override fun areContentsTheSame(old: Recommend, new: Recommend): Boolean {
        old as Recommend
        new as Recommend
        return old == new
    }
}) {
    var selectedPosition = 0
    override fun createBinding(group: ViewGroup): ViewDataBinding {
        val binding = DataBindingUtil.inflate<RecommendBinding>(LayoutInflater.from(group.context), R.layout.item_recommend, group, false, dataBindingComponent)
        binding.root.setOnClickListener(FollowButtonClickListener(this, binding))
        return binding
    }

    override fun bindItem(binding: ViewDataBinding, `object`: Recommend, i: Int) {
        binding as RecommendBinding
        val recommend = `object` as Recommend
        binding.recommend = recommend
        // From 10000 fans on, the count is shown in units of ten thousand
        if (recommend.fans_count < 10000) {
            binding.keyword = recommend.fans_count.toString() + " 粉丝"
        } else {
            // Division by 10000.0 keeps the fraction, and the "0.0" pattern keeps one decimal. For
            // example, 12345 fans gives 1.2345, which is shown as "1.2", while 9999 stays on the
            // branch above as "9999".
            binding.keyword = DecimalFormat("0.0").format(recommend.fans_count / 10000.0.toDouble()) + " 万粉丝"
        }
        // The value is read only at bind time. Position 2 gives the blue follow0 style and any
        // other value gives the red follow style, so a change needs a rebind to show.
        if (selectedPosition == 2) {
            binding.tvFollow.setBackgroundResource(R.drawable.follow0)
            binding.tvFollow.setTextColor(Color.parseColor("#2596FF"))
        } else {
            binding.tvFollow.setBackgroundResource(R.drawable.follow)
            binding.tvFollow.setTextColor(Color.parseColor("#F1556B"))
        }
        // Only is_followed == 0 shows the unsubscribed label. Any other value shows the subscribed
        // one.
        if (recommend.is_followed == 0) {
            binding.tvFollow.text = "订阅"
        } else {
            binding.tvFollow.text = "已订阅"
        }
        // This listener is replaced on every bind because it captures the current Recommend. The
        // row listener is set once in createBinding and reads binding.recommend at tap time
        // instead.
        binding.tvFollow.setOnClickListener(FollowUserClickListener(recommend))
    }
}
