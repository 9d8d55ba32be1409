/*
 * Binds feed items into item_dynamic_flow rows for a diffing list adapter that matches items by id
 * and redraws them when they are no longer equal. Each row binding gets its click listeners once,
 * when it is created. bindItem then refills the title, cover, repost image and like icon for
 * whichever item the binding currently shows. Cover heights are measured once per URL on a
 * background coroutine and cached in imageHeights, which that coroutine writes and the main thread
 * reads.
 */
package app.dynamic.click

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import app.AppExecutors
import app.common.AppConfig as Constant
import app.image.file.ShareHelper
import app.image.request.ImageLoader as GlideApp
import app.ui.adapter2.BindingAdapter
import app.ui.binding.GraphicPickerBinding
import com.bumptech.glide.request.RequestOptions
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.Graphic
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

class DynamicFlowAdapter(
    val context: Context,
    bindingComponent: DataBindingComponent,
    appExecutors: AppExecutors
) : BindingAdapter<Graphic, GraphicPickerBinding>(appExecutors, object : DiffUtil.ItemCallback<Graphic>() {
    override fun areItemsTheSame(oldItem: Graphic, newItem: Graphic): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Graphic, newItem: Graphic): Boolean {
        return oldItem == newItem
    }
}) {
    // Read by DynamicItemClickListener: 0 opens the detail screen with no suffix, and any other
    // value is appended to the detail event.
    var mode = 0
    private val bindingComponent: DataBindingComponent
    // Maps a cover URL to its scaled pixel height; a URL with no entry has not been measured yet,
    // or its image reported no width.
    private val imageHeights = HashMap<String, Int>()

    var showUser = true

    override fun createBinding(parent: ViewGroup): GraphicPickerBinding {
        val binding: GraphicPickerBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_dynamic_flow,
            parent,
            false,
            bindingComponent
        )
        // Listeners hold the binding, not an item, so each click reads whatever graphic the reused
        // row shows at that moment.
        binding.shareLayout.setOnClickListener(DynamicItemClickListener(this, binding))
        binding.moreLayout.setOnClickListener(ReviewClickListener(this, binding))
        binding.commentLayout.setOnClickListener(DynamicClickListener(this, binding))
        binding.likeLayout.setOnClickListener(LikeClickListener(this, binding))
        binding.contentLayout.setOnClickListener(OtherUserClickListener2(this, binding))
        return binding
    }

    override fun bindItem(binding: GraphicPickerBinding, item: Graphic, position: Int) {
        val c: GraphicPickerBinding = binding
        val graphic: Graphic = item

        // Title and author are cleared first so a reused binding keeps nothing from its previous
        // item when the later checks do not apply.
        c.setTitle("")
        c.graphic = graphic

        if (showUser) {
            Constant.userId
            graphic.user_id
        }

        if (!TextUtils.isEmpty(graphic.title)) {
            ShareHelper.highlightText(context, graphic.title, c.countText)
        }
        // Type 1 with images uses the first post thumbnail and type 2 the video cover; anything
        // else leaves content empty and skips cover loading.
        if (graphic.type_data == 1 && !graphic.article_post_image.isEmpty()) {
            c.setContent(graphic.article_post_image.get(0).thumb_image)
        } else if (graphic.type_data == 2) {
            c.setContent(graphic.video_cover_image)
        } else {
            c.setContent("")
        }

        if (!TextUtils.isEmpty(c.content)) {
            val url = c.content!!
            if (imageHeights.get(url) == null) {
                // Load the image once to measure it, then size the cover by its aspect ratio
                GlobalScope.launch(Dispatchers.IO) {
                    val src = try {
                        GlideApp.with(context).load(url).submit().get()
                    } catch (e: Exception) {
                        Timber.d(e)
                        return@launch
                    }
                    val width = c.root.width
                    if (src.intrinsicWidth > 0) {
                        // Scales the image to the row width with integer division, e.g. a
                        // 1080-pixel row and an 800x600 image give 1080 * 600 / 800 = 810.
                        val srcHeight = width * src.intrinsicHeight / src.intrinsicWidth
                        imageHeights[url] = srcHeight
                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        // The binding may have been rebound to another item while loading, so the
                        // result is dropped unless the row still shows this URL.
                        if (c.content != url) return@launch
                        // With no cached height the height is -1, which is the value of
                        // MATCH_PARENT.
                        c.coverImage.layoutParams =
                            RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                if (imageHeights[url] != null) imageHeights[url]!! else -1
                            )
                        // Reuses the drawable already fetched instead of requesting the URL again.
                        GlideApp.with(context)
                            .load(src)
                            .apply(
                                RequestOptions()
                                    .placeholder(
                                        R.drawable.ic_place_holder
                                    )
                            )
                            .into(c.coverImage)
                    }
                }
            } else {
                // A cached URL gets its height at once, so the row is sized before the image
                // arrives.
                c.coverImage.layoutParams =
                    RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        if (imageHeights[c.content!!] != null) imageHeights[c.content!!]!! else -1
                    )
                GlideApp.with(context).load(c.content)
                    .apply(
                        RequestOptions()
                            .placeholder(
                                R.drawable.ic_place_holder
                            )
                    )
                    .into(c.coverImage)
            }


        }

        if (graphic.is_repost == 1 && graphic.repost.image != null && !graphic.repost.image.isEmpty()) {
            c.setTitle(graphic.repost.image[0].thumb_image)
        }

        c.setAuthor("")
        // A null webConfig or any other failure is only logged and leaves the author empty.
        try {

            // For example, an unliked item with like_icon_type 3 gives "like_type_gray_icon_3" and
            // a liked one "like_type_icon_3"; a key missing from the icon list leaves the author
            // empty.
            val likeType =
                "like_type_" + (if ((graphic.is_liked == 0)) "gray_" else "") + "icon_" + graphic.like_icon_type
            if (Constant.webConfig!!.like_type_icon_list.get(likeType) != null) {
                c.setAuthor(Constant.webConfig!!.like_type_icon_list[likeType].asString)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    init {
        this.bindingComponent = bindingComponent
    }
}
