/*
 * Turns headline records into recycled list rows, with each row's shape chosen by the item's
 * list_style. Rows count as the same item when their ids match, and their content is compared with
 * equals. On every bind, bindItem first clears what a recycled row may still hold: the selection
 * flag, the left-side view, the special banner and the video slot. Only then does it fill the row.
 * The externally set topView and bottomView are moved into rows whose list_style is -1 or -2. When
 * an item has relation_content, a banner is inflated and contentView builds one child per entry;
 * all sizes come from the display width and the horizontal margin dimension.
 */
package app.home.channel

import android.app.Activity
import android.graphics.Color
import android.graphics.Point
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import cn.jzvd.Jzvd

import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.Headline
import com.telnevel.yonglian.base.RelationContent
import com.telnevel.yonglian.util.view.MyJzvdStd

import app.AppExecutors
import app.common.text.TagImageSpan
import app.image.file.ShareHelper
import app.image.request.ImageLoader
import app.ui.adapter2.BindingAdapter
import app.ui.binding.HeadlineItemBinding

import g.k.DataBindingComponent
import g.k.DataBindingUtil
import g.u.a.DiffUtil

import j.f.a.r.RequestOptions

class HeadlineItemDelegate(
    val activity: Activity,
    val dataBindingComponent: DataBindingComponent,
    appExecutors: AppExecutors
) : BindingAdapter<HeadlineItemBinding, Headline>(
    appExecutors,
    object : DiffUtil.ItemCallback<Headline>() {

        /**
         * Matching on id alone lets a changed item with the same id be updated in place instead of
         * being removed and inserted again.
         */
        override fun areItemsTheSame(oldItem: Headline, newItem: Headline): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Headline, newItem: Headline): Boolean {
            // Uses Headline.equals, so content counts as unchanged only when equals reports it so.
            return oldItem == newItem
        }
    }
) {

    // These views are shared, and a View can have only one parent, so bindItem detaches each one
    // from its current parent before adding it to a row.
    var topView: View? = null
    var bottomView: View? = null

    override fun createBinding(group: ViewGroup): HeadlineItemBinding {
        val binding = DataBindingUtil.inflate<HeadlineItemBinding>(
            LayoutInflater.from(group.context),
            R.layout.headline_item,
            group,
            false,
            dataBindingComponent
        )
        // The listener is attached once, when the row is created rather than on each bind, and it
        // receives the binding itself instead of an item.
        binding.root.setOnClickListener(HeadlineClickListener(this, binding))
        return binding
    }

    override fun bindItem(binding: HeadlineItemBinding, item: Headline, position: Int) {
        binding.headline = item
        // Reset because rows are recycled; it becomes true below only when the item has relation
        // content.
        binding.selected = false
        val point = Point()
        // Falls back to 0 when resources is null, which makes every margin-based size below fall
        // back to the raw screen width.
        var margin = activity.resources?.getDimensionPixelOffset(R.dimen.activity_horizontal_margin) ?: 0
        // point.x, the display width in pixels, is the base for every cover and banner size in
        // this method.
        activity.windowManager.defaultDisplay.getSize(point)


        // Cleared on every bind so a recycled row does not keep the top or bottom view of an
        // earlier item.
        binding.leftLayout.removeAllViews()

        val param = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Set on every bind, because the -2 branch below replaces it with a zero bottom margin and
        // a recycled row would otherwise keep that.
        param.setMargins(0, 0, 0, margin * 1)
        binding.llParent.layoutParams = param

        if (item.list_style == -1 && topView != null ) {
            // The parent is cast to RelativeLayout, and removeAllViews clears all of that parent's
            // children, not only topView.
            if (topView!!.parent != null) {
                (topView!!.parent as RelativeLayout).removeAllViews()
            }
            binding.leftLayout.addView(topView)

        } else if (item.list_style == -2 && bottomView != null) {
            if (bottomView != null && bottomView!!.parent != null) {
                (bottomView!!.parent as RelativeLayout).removeAllViews()
            }
            // The bottom row drops the bottom margin that was set above.
            val param = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            param.setMargins(0, 0, 0, 0)
            binding.llParent.layoutParams = param

            binding.leftLayout.addView(bottomView)
        }


        // The banner is rebuilt from scratch on each bind, so any previous one is removed first.
        if (binding.rlSpecial.childCount > 0) {
            binding.rlSpecial.removeAllViews()
        }
        if (item.relation_content != null && item.relation_content.isNotEmpty()) {
            binding.selected = true
            val contentBanner = activity.layoutInflater.inflate(R.layout.content_banner, null)
            val icon_image = contentBanner.findViewById<ImageView>(R.id.ivBar)
            // Banner height uses integer division: with a width of 1080, 1080 / 64 = 16, and 16 *
            // 9 = 144 px.
            icon_image.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, point.x / 64 * 9)
            // The banner image reads cover_image[0] only when at least one cover is present.
            if (item.cover_image.size > 0) {
                ImageLoader.with(activity)
                    .load(item.cover_image[0])
                    .apply(RequestOptions.H(R.drawable.place_holder))
                    .into(contentBanner.findViewById<ImageView>(R.id.ivBar))
            }
            val bannerLayout = contentBanner.findViewById<LinearLayout>(R.id.banner_layout)
            val content_layout = contentBanner.findViewById<LinearLayout>(R.id.content_layout)
            // Color.parseColor throws IllegalArgumentException when border_color cannot be parsed
            // as a color.
            bannerLayout.setBackgroundColor(Color.parseColor(item.border_color))
            item.relation_content.forEach {
                // Entries whose list_style is not 1, 2 or 3 yield null and are skipped.
                val contentView = contentView(binding, item, it, point.x, margin)
                if (contentView != null) {
                    content_layout.addView(contentView)
                }
            }
            binding.rlSpecial.addView(contentBanner)
        }

        if (item.list_style == 1) {
            // With a width of 1080 and a margin of 16: (1080 - 576) / 3 = 168, and the height is
            // 168 / 8 * 5 = 105 in integer steps. A large margin can make the width negative.
            val coverWidth =
                (point.x - margin * 36) / 3
            val coverHeight = coverWidth / 8 * 5
            val newParam = LinearLayout.LayoutParams(coverWidth, coverHeight)
            // iv00 has height 0 before its first layout, so the first bind always applies the
            // params; after that they are replaced only when the size changes.
            if (binding.iv00.height != coverHeight) {
                binding.iv00.layoutParams = newParam
                binding.iv01.layoutParams = newParam
                binding.iv02.layoutParams = newParam
            }


            binding.tvContent.text = item.title
            // The title is prefixed with two spaces. The image span covers index 0 only, so it
            // replaces the first space and the second space separates the tag from the title.
            if (!TextUtils.isEmpty(item.hot_type_name)) {
                val hot_type_name = item.hot_type_name
                if (!TextUtils.isEmpty(hot_type_name)) {
                    var bitmap = ShareHelper.getBitmap(activity, R.drawable.hot_type, hot_type_name!!)
                    if (bitmap != null) {
                        val text = SpannableString("  ${item.title}")
                        val span = TagImageSpan(activity, bitmap)
                        text.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        binding.tvContent.text = text
                    }
                }
            }
        }

        if (item.list_style == 2) {
            // With a width of 1080 and a margin of 16: 1080 - 192 = 888, and 888 / 16 * 9 = 499.5,
            // which toInt truncates to 499.
            val coverWidth = point.x - margin * 12
            val coverHeight = coverWidth / 16.0f * 9.0f
            // type_data is compared with the Int 2 here, while RelationContent.type_data is
            // compared with the String "2".
            if (item.type_data == 2){
                // The player is created once per row and reused on later binds. The created player
                // is MATCH_PARENT wide, and the reused branch sets it to coverWidth.
                if (binding.rlVideo.childCount == 0) {
                    val jzvdStd = MyJzvdStd(activity)
                    jzvdStd.id = R.id.videoplayer
                    val layoutParams = RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, coverHeight.toInt())
                    jzvdStd.layoutParams = layoutParams
                    jzvdStd.setUp(item.video_url, item.video_duration, Jzvd.SCREEN_NORMAL)
                    jzvdStd.posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ImageLoader.with(binding.root)
                        .load(item.video_cover_image)
                        .apply(RequestOptions.H(R.drawable.place_holder))
                        .into(jzvdStd.posterImageView)
                    binding.rlVideo.addView(jzvdStd)
                }else {
                    val jzvdStd = binding.rlVideo.getChildAt(0) as MyJzvdStd
                    val layoutParams = RelativeLayout.LayoutParams(coverWidth, coverHeight.toInt())
                    jzvdStd.layoutParams = layoutParams
                    jzvdStd.setUp(item.video_url, item.video_duration, Jzvd.SCREEN_NORMAL)
                    ImageLoader.with(binding.root)
                        .load(item.video_cover_image)
                        .apply(RequestOptions.H(R.drawable.place_holder))
                        .into(jzvdStd.posterImageView)
                }
            }else {
                // A non-video style-2 item removes any player left in the row by an earlier item.
                binding.rlVideo.removeAllViews()
                binding.ivMain.layoutParams = RelativeLayout.LayoutParams(coverWidth, coverHeight.toInt())
            }
        }else {
            // Every other style also drops any leftover player.
            binding.rlVideo.removeAllViews()
        }
    }

    // Builds a new view for one related entry, or returns null for an unsupported style. Layouts
    // are inflated without a parent, so each child gets explicit layout params.
    fun contentView(binding: HeadlineItemBinding, item: Headline, content: RelationContent, screenWidth: Int, margin: Int): View? {
        val view = when(content.list_style) {
            1 -> {
                val coverWidth =
                    (screenWidth - margin * 36) / 3
                // Float division here: a width of 168 gives 168 / 8.0 * 5.0 = 105.0.
                val coverHeight = coverWidth / 8.0f * 5.0f
                val newParam = LinearLayout.LayoutParams(coverWidth, coverHeight.toInt())

                val contentView = activity.layoutInflater.inflate(R.layout.content_style_one, null)
                contentView.findViewById<View>(R.id.iv00).layoutParams = newParam
                contentView.findViewById<View>(R.id.iv01).layoutParams = newParam
                contentView.findViewById<View>(R.id.iv02).layoutParams = newParam
                // Loads up to three covers, and each slot is filled only when that index exists.
                if (content.cover_image.size > 0) {
                    ImageLoader.with(activity)
                        .load(content.cover_image[0])
                        .apply(RequestOptions.H(R.drawable.place_holder))
                        .into(contentView.findViewById<ImageView>(R.id.iv00))
                }
                if (content.cover_image.size > 1) {
                    ImageLoader.with(activity)
                        .load(content.cover_image[1])
                        .apply(RequestOptions.H(R.drawable.place_holder))
                        .into(contentView.findViewById<ImageView>(R.id.iv01))
                }
                if (content.cover_image.size > 2) {
                    ImageLoader.with(activity)
                        .load(content.cover_image[2])
                        .apply(RequestOptions.H(R.drawable.place_holder))
                        .into(contentView.findViewById<ImageView>(R.id.iv02))
                }

                contentView
            }
            2 -> {
                // With a width of 1080 and a margin of 16: 1080 - 384 = 696, and the height is
                // 391.5, which becomes 391.
                val coverWidth = screenWidth - margin * 24
                val coverHeight = coverWidth / 16.0f * 9.0f

                val contentView = activity.layoutInflater.inflate(R.layout.content_style_two, null)
                // Video entries hide ivMain and add a player; other entries hide rlVideo and show
                // the first cover.
                if (content.type_data == "2") {
                    contentView.findViewById<View>(R.id.ivMain).visibility = View.GONE
                    val jzvdStd = MyJzvdStd(activity)
                    jzvdStd.id = R.id.videoplayer
                    val layoutParams = RelativeLayout.LayoutParams(coverWidth, coverHeight.toInt())
                    jzvdStd.layoutParams = layoutParams
                    jzvdStd.setUp(content.video_url, content.video_duration, Jzvd.SCREEN_NORMAL)
                    jzvdStd.posterImageView.scaleType = ImageView.ScaleType.CENTER_CROP;
                    ImageLoader.with(binding.root)
                        .load(content.video_cover_image)
                        .apply(RequestOptions.H(R.drawable.place_holder))
                        .into(jzvdStd.posterImageView)
                    contentView.findViewById<RelativeLayout>(R.id.rlVideo).addView(jzvdStd)
                }else {
                    contentView.findViewById<View>(R.id.rlVideo).visibility = View.GONE
                    val ivMain = contentView.findViewById<ImageView>(R.id.ivMain)
                    ivMain.layoutParams = RelativeLayout.LayoutParams(coverWidth, coverHeight.toInt())
                    if (content.cover_image.size > 0) {
                        ImageLoader.with(activity)
                            .load(content.cover_image[0])
                            .apply(RequestOptions.H(R.drawable.place_holder))
                            .into(ivMain)
                    }
                }
                contentView
            }
            3 -> {
                val contentView = activity.layoutInflater.inflate(R.layout.content_style_three, null)
                // Style 3 shows one thumbnail: the video cover for videos, otherwise the first
                // cover image.
                if (content.type_data == "2") {
                    ImageLoader.with(activity)
                        .load(content.video_cover_image)
                        .apply(RequestOptions.H(R.drawable.place_holder))
                        .into(contentView.findViewById<ImageView>(R.id.ivImage))
                }else {
                    if (content.cover_image.size > 0) {
                        ImageLoader.with(activity)
                            .load(content.cover_image[0])
                            .apply(RequestOptions.H(R.drawable.place_holder))
                            .into(contentView.findViewById<ImageView>(R.id.ivImage))
                    }
                }
                contentView
            }
            else -> {
                null
            }
        }
        // Fields shared by every content style
        view?.let {
            // Each style layout must contain tvTitle, tvName and tvDate, or findViewById returns
            // null here and the assignment fails.
            it.findViewById<TextView>(R.id.tvTitle).text = content.title
            // The name comes from the parent headline, not from the related entry.
            it.findViewById<TextView>(R.id.tvName).text = item.nickname
            it.findViewById<TextView>(R.id.tvDate).text = content.update_time
            // The click listener receives both the related entry and its parent headline.
            it.setOnClickListener(RelationContentClickListener(content, item))
        }
        return view
    }

}
