/*
 * Binds each Graphic feed item to an inflated item_dynamic row and turns every tap into a
 * "|"-separated string event posted on RxBus, without navigating here. The click listeners are
 * attached once per binding in createBinding. They read the item through binding.graphic when
 * tapped, so they act on whatever bind last assigned to that recycled row. bind resets the forward
 * image, sets the item, decides whether the follow button shows and highlights the title. The
 * showFollow and id fields are set by callers and affect later binds and taps.
 */
package com.telnevel.yonglian.module.main.dynamic

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil

import app.AppExecutors
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.Graphic
import com.telnevel.yonglian.databinding.ItemDynamicBinding
import com.telnevel.yonglian.module.common.DataBoundListAdapter
import app.common.AppConfig as Constant
import app.image.file.ShareHelper
import app.rxbus.RxBus

class DynamicAdapter constructor(
    private val context: Context,
    private val dataBindingComponent: DataBindingComponent,
    appExecutors: AppExecutors
) : DataBoundListAdapter<Graphic, ItemDynamicBinding>(
    appExecutors,
    object : DiffUtil.ItemCallback<Graphic>() {
        override fun areItemsTheSame(oldItem: Graphic, newItem: Graphic): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Graphic, newItem: Graphic): Boolean {
            return oldItem.id == newItem.id
        }
    }
) {

    // When false, the follow button is hidden on every row; when true it is still hidden on the
    // current user's own posts, as decided in bind.
    var showFollow = true

    // Zero adds nothing to detail events; any other value is appended as a third field, e.g. item
    // 7 with id 3 posts "goto_dynamicDetail|7|3".
    var id =  0

    override fun createBinding(parent: ViewGroup): ItemDynamicBinding {
        val binding: ItemDynamicBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_dynamic,
            parent,
            false,
            dataBindingComponent
        )
        // The non-null assertions on binding.graphic rely on bind having run before the row can be
        // tapped.
        binding.root.setOnClickListener {
            if (id == 0) {
                RxBus.instance.post("goto_dynamicDetail|${binding.graphic!!.id}")
            } else {
                RxBus.instance.post("goto_dynamicDetail|${binding.graphic!!.id}|${id}")
            }
        }
        binding.llUser.setOnClickListener {
            RxBus.instance.post("goto_other|${binding.graphic!!.user_id}")
        }
        // Only reposts react; repost_type 1 opens a dynamic and 2 a eltevan detail, any other type
        // does nothing.
        binding.llSource.setOnClickListener {
            if (binding.graphic!!.is_repost == 1) {
                when (binding.graphic!!.repost.repost_type) {
                    1 -> RxBus.instance.post("goto_dynamicDetail|${binding.graphic!!.repost.id}")
                    2 -> RxBus.instance.post("goto_eltevanDetail|${binding.graphic!!.repost.id}")
                }
            }
        }
        binding.tvFollow.setOnClickListener {
            RxBus.instance.post("fun_followUser|${binding.graphic!!.user_id}")
        }
        binding.llForward.setOnClickListener {
            RxBus.instance.post("goto_forward|1|${binding.graphic!!.id}")
        }
        binding.llReview.setOnClickListener {
            RxBus.instance.post("fun_review|3|${binding.graphic!!.id}")
        }
        binding.llLike.setOnClickListener {
            RxBus.instance.post("fun_like|10|${binding.graphic!!.id}")
        }
        return binding
    }

    override fun bind(binding: ItemDynamicBinding, item: Graphic, position: Int) {
        // Cleared first because rows are recycled; otherwise a non-repost row would keep the
        // previous item's forward image.
        binding.forwardImage = ""
        binding.graphic = item
        binding.showFollow = if (showFollow && Constant.userId != item.user_id) {
            true
        } else {
            false
        }
        // Empty titles skip highlightText and keep whatever the layout binds.
        if (!TextUtils.isEmpty(item.title)) {
            ShareHelper.highlightText(context, item.title, binding.tvTitle)
        }
        // Only the first repost image's thumbnail is used; a null or empty image list leaves the
        // cleared value.
        if (item.is_repost == 1 && item.repost.image != null && item.repost.image.isNotEmpty()) {
            binding.forwardImage = item.repost.image[0].thumb_image
        }
    }
}
