/*
 * Binds Headline items into item_headline rows of a diffing list adapter: createBinding inflates
 * each row once and wires its six click areas, and bindItem fills the row for whichever headline
 * lands in it. Rows count as the same item when ids match and as unchanged when the Headline
 * objects are equal.
 */
package app.home.mechanism.menu

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.Headline
import app.ui.binding.HeadlineBinding
import app.ui.adapter2.BindingAdapter
import app.AppExecutors
import app.common.AppConfig
import app.image.file.UrlHelper
import timber.log.Timber

class HeadlineAdapter(
        private val context: Context?,
        private val dataBindingComponent: DataBindingComponent,
        appExecutors: AppExecutors
) : BindingAdapter(
        appExecutors,
        object : DiffUtil.ItemCallback<Any?>() {
            override fun areItemsTheSame(oldItem: Any?, newItem: Any?): Boolean = (oldItem as Headline).id == (newItem as Headline).id
            override fun areContentsTheSame(oldItem: Any?, newItem: Any?): Boolean = oldItem as Headline == newItem as Headline
        }
) {

    override fun bindItem(binding: ViewDataBinding, item: Any, position: Int) {
        val headlineBinding = binding as HeadlineBinding
        val headline = item as Headline
        headlineBinding.setItem(headline)
        // True when the headline belongs to anyone other than the user id held in AppConfig.
        headlineBinding.setIsOther(AppConfig.userId!=headline.user_id)
        if(!TextUtils.isEmpty(headline.title)) {
            UrlHelper.setLinkText(context, headline.title, headlineBinding.tvTitle)
        }
        // Cleared first so a reused row keeps no earlier icon when the lookup below finds nothing
        // or throws.
        headlineBinding.setLikeIcon("")
        try {
            // Example: is_liked() 0 and like_icon_type 2 give "like_type_gray_icon_2"; once liked,
            // "like_type_icon_2".
            val likeType = "like_type_" + (if (headline.is_liked() == 0) "gray_" else "") + "icon_" + headline.like_icon_type
            if (!AppConfig.webConfig!!.like_type_icon_list.get(likeType).isJsonNull) {
                headlineBinding.setLikeIcon(AppConfig.webConfig!!.like_type_icon_list.get(likeType).asString)
            }
            // Mutates the item itself, so the video cover is added only on the first bind; skipped
            // when the icon lookup above throws.
            if (headline.cover_image.isEmpty() && !TextUtils.isEmpty(headline.video_cover_image)) {
                headline.cover_image.add(headline.video_cover_image)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }

    }

    override fun createBinding(parent: ViewGroup): ViewDataBinding {
        // Inflated without attaching to parent; the listeners get the adapter and binding, not a
        // fixed item.
        val binding: HeadlineBinding = DataBindingUtil.inflate<HeadlineBinding>(LayoutInflater.from(parent.context), R.layout.item_headline, parent, false, dataBindingComponent)
        binding.root.setOnClickListener(HeadlineRootClickListener(this, binding))
        binding.ivAvatar.setOnClickListener(HeadlineAvatarClickListener(this, binding))
        binding.tvNickname.setOnClickListener(HeadlineNicknameClickListener(this, binding))
        binding.llLike.setOnClickListener(HeadlineLikeClickListener(this, binding))
        binding.llComment.setOnClickListener(HeadlineCommentClickListener(this, binding))
        binding.llShare.setOnClickListener(HeadlineShareClickListener(this, binding))
        return binding
    }
}
