/*
 * Binds Graphic items into inflated DynamicBinding rows and wires each clickable sub-view of a row
 * to its own listener. createBinding runs once per inflated row. The listeners it attaches hold
 * the binding rather than an item, so they read whatever graphic bindItem last set. The diff
 * callback is handed to BindingAdapter. The public position and enableOwnerCheck fields are read
 * at bind and click time.
 */
package app.dynamic.click

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.AppExecutors
import app.common.AppConfig
import app.image.file.ShareHelper
import app.ui.adapter2.BindingAdapter
import app.ui.binding.DynamicBinding
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.Graphic
import com.telnevel.yonglian.base.Image
import timber.log.Timber

class DynamicListAdapter(private val context: Context?, private val dataBindingComponent: DataBindingComponent, appExecutors: AppExecutors) : BindingAdapter(
    appExecutors,
    object : DiffUtil.ItemCallback<Graphic>() {
        /**
         * a treats two Graphics as matching when their ids are equal, while b requires them to be
         * equal as a whole.
         */
        override fun a(oldItem: Graphic, newItem: Graphic): Boolean = oldItem.id == newItem.id

        override fun b(oldItem: Graphic, newItem: Graphic): Boolean = oldItem == newItem
    }
) {
    // This value is read by GraphicItemClickListener. When it is 0, the detail event carries only
    // the id; any other value is appended as an extra field.
    var position = 0

    // When this is false, otherUser stays false for every row. When it is true, a row counts as
    // another user's when its user_id differs from AppConfig.userId.
    var enableOwnerCheck = true

    public override fun bindItem(binding: ViewDataBinding, item: Any?, position: Int) {
        val binding = binding as DynamicBinding
        val graphic: Graphic = item as Graphic
        binding.setGraphic(graphic)
        var otherUser = false
        if (enableOwnerCheck) otherUser = AppConfig.userId != graphic.user_id
        binding.setOtherUser(otherUser)
        if (!TextUtils.isEmpty(graphic.title)) ShareHelper.highlightText(context, graphic.title, binding.tvTitle)
        // The thumbnail is cleared first so a recycled row does not keep the previous item's
        // repost thumbnail. Only a repost (is_repost 1) with a non-empty image list shows its
        // first image's thumb.
        binding.setRepostImage("")
        if (graphic.is_repost == 1 && graphic.repost!!.image != null && !graphic.repost!!.image.isEmpty()) binding.setRepostImage((graphic.repost!!.image.get(0) as Image).thumb_image)
        binding.setLikeIcon("")
        try {
            // This builds the key into the configured icon map. For example, is_liked 0 with
            // like_icon_type 2 gives "like_type_gray_icon_2", and is_liked 1 gives
            // "like_type_icon_2". A missing web config or key throws, which is logged and leaves
            // the icon cleared.
            val likeTypeIconName: String = "like_type_" + (if (graphic.is_liked == 0) "gray_" else "") + "icon_" + graphic.like_icon_type
            if (!AppConfig.webConfig!!.like_type_icon_list[likeTypeIconName].isJsonNull) binding.setLikeIcon(AppConfig.webConfig!!.like_type_icon_list[likeTypeIconName].getAsString())
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    override fun createBinding(group: ViewGroup): ViewDataBinding {
        val result: DynamicBinding = DataBindingUtil.inflate(LayoutInflater.from(group.context), R.layout.dynamic_view, group, false, dataBindingComponent)
        result.itemLayout.setOnClickListener(GraphicItemClickListener(this, result))
        result.userView.setOnClickListener(OtherUserClickListener(this, result))
        result.repostView.setOnClickListener(RepostClickListener(this, result))
        result.followView.setOnClickListener(FollowClickListener(result))
        result.forwardView.setOnClickListener(ForwardClickListener(result))
        result.reviewView.setOnClickListener(ReviewClickListener2(result))
        result.likeView.setOnClickListener(LikeClickListener2(result))
        return result
    }
}
