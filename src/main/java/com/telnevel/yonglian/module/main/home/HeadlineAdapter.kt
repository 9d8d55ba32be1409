/*
 * Binds Headline items to item_headline rows and turns taps on a row, its user area, follow,
 * forward, review and like controls into string messages on RxBus, each a prefix plus fields
 * joined by "|". Click listeners are attached once in createBinding and read binding.headline when
 * tapped, so a recycled holder reports the item bound last. getItemViewType keys holders by
 * list_style, and bind empties rows of style -2 and fills them with bannerLayout and headerView,
 * so those views must be set before such a row binds for it to show them.
 */
package com.telnevel.yonglian.module.main.home

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil

import app.AppExecutors
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.Headline
import com.telnevel.yonglian.databinding.ItemHeadlineBinding
import com.telnevel.yonglian.module.common.DataBoundListAdapter
import app.common.AppConfig
import app.image.file.ShareHelper
import app.rxbus.RxBus

class HeadlineAdapter(
    private val context: Context,
    private val dataBindingComponent: DataBindingComponent,
    appExecutors: AppExecutors
) : DataBoundListAdapter<Headline, ItemHeadlineBinding>(appExecutors,
    object : DiffUtil.ItemCallback<Headline>(){
        override fun areItemsTheSame(oldItem: Headline, newItem: Headline): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Headline, newItem: Headline): Boolean {
            return oldItem.id == newItem.id
        }
    }
){
    // Shown in the placeholder row (list_style -2) in place of a headline: the banner, then the
    // recommended people.
    var bannerLayout: View? = null
    var headerView: View? = null

    // Keying the view type on list_style keeps a holder whose children were replaced for style -2
    // from being recycled into an ordinary headline row.
    override fun getItemViewType(position: Int) = getItem(position).list_style

    override fun createBinding(parent: ViewGroup): ItemHeadlineBinding {
        val binding = DataBindingUtil.inflate<ItemHeadlineBinding>(
            LayoutInflater.from(parent.context),R.layout.item_headline, parent,
            false,
            dataBindingComponent
        )
        // A tap before the first bind would hit a null headline and throw; headline types other
        // than 1 to 4 post nothing.
        binding.root.setOnClickListener {
            when (binding.headline!!.type) {
                1 -> RxBus.getInstance().post("goto_eltevanDetail|" + binding.headline!!.id)
                2 -> RxBus.getInstance().post("goto_newsDetail|" + binding.headline!!.id)
                3 -> RxBus.getInstance().post("goto_dynamicDetail|" + binding.headline!!.id)
                4 -> RxBus.getInstance().post("goto_topic|" + binding.headline!!.id)
            }
        }
        binding.llUser.setOnClickListener {
            RxBus.getInstance().post("goto_other|" + binding.headline!!.user_id)
        }
        binding.tvFollow.setOnClickListener {
            //关注
            RxBus.getInstance().post("fun_followUser|" + binding.headline!!.user_id)
        }
        binding.llForward.setOnClickListener {
            // The forward type is derived from the headline's type: a headline of type 1 with id 7
            // posts "goto_forward|2|7", and any other type posts 1 instead.
            val type = if (binding.headline!!.type == 1) {
                2
            } else {
                1
            }
            RxBus.getInstance().post("goto_forward|$type|" + binding.headline!!.id)
        }
        binding.llReview.setOnClickListener {
            RxBus.getInstance().post("fun_review|" + binding.headline!!.type + "|" + binding.headline!!.id)
        }
        binding.llLike.setOnClickListener {
            RxBus.getInstance().post("fun_like|10|" + binding.headline!!.id)
        }
        return binding
    }

    override fun bind(binding: ItemHeadlineBinding, item: Headline, position: Int) {
        binding.headline = item
        // The follow control is offered only when the headline's author differs from
        // AppConfig.userId.
        binding.showFollow = (AppConfig.userId != item.user_id)
        if(!TextUtils.isEmpty(item.title)){
            ShareHelper.highlightText(context, item.title, binding.tvTitle)
        }
        // Removing all children drops the inflated headline layout from this holder for good, so
        // only the banner and header remain in the row.
        if (item.list_style == -2) {
            val root = binding.root as ViewGroup
            root.removeAllViews()
            // Each view is moved into whichever holder binds the row.
            listOfNotNull(bannerLayout, headerView).forEach {
                (it.parent as ViewGroup?)?.removeView(it)
                root.addView(it)
            }
        }
    }
}
