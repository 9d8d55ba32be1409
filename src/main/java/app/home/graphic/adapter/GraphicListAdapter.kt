/*
 * Binds Graphic items into video cards for a RecyclerView. createBinding wires click listeners
 * once per inflated view. bindItem fills each card: it hosts headerView inside the first item and
 * prepares a video player for every other item. Player sizing is deferred to a VideoSetupRunnable
 * posted to the player view. viewType and headerView are plain mutable fields read at bind time,
 * so they only affect rows bound after they are set.
 */
package app.home.graphic.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import app.AppExecutors
import app.ui.adapter2.BindingAdapter
import app.ui.binding.VideoBinding
import app.image.request.ImageLoader as GlideApp
import com.telnevel.yonglian.base.Graphic
import com.telnevel.yonglian.util.view.JZMediaIjk

class GraphicListAdapter(
  val context: Context?
  , private val dataBindingComponent: DataBindingComponent
  , appExecutors: AppExecutors
) : BindingAdapter<Any, VideoBinding>(appExecutors, object : DiffUtil.ItemCallback<Any>() {
    /**
     * Every item must be a Graphic, or these casts throw ClassCastException. Items match by id,
     * and their contents are compared with Graphic's equals.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
      return (oldItem as Graphic).id == (newItem as Graphic).id
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
      return (oldItem as Graphic) == (newItem as Graphic)
    }
  }) {

  var viewType : Int = 0
  var headerView: View? = null

  override fun createBinding(parent: ViewGroup): VideoBinding {
    val binding: VideoBinding = DataBindingUtil.inflate(
      LayoutInflater.from(parent.context), 2131493165, parent, false, dataBindingComponent)
    binding.root.setOnClickListener(GraphicClickListener(this, binding))
    binding.tvFollow.setOnClickListener(FollowButtonClickListener(binding))
    return binding
  }

    override fun bindItem(binding: VideoBinding, item: Any, position: Int) {
    val videoBinding = binding
    val graphic = item as Graphic
    videoBinding.setGraphic(graphic)
    videoBinding.setComments("${graphic.review_count} 评论")
    if (position == 0) {
      // the first item hosts the list header
      videoBinding.setShowHeader(true)
      val header = headerView
      if (header != null) {
        // A View that has a parent cannot be added to another ViewGroup, so the header is detached
        // first. If it already sat in this rlHeader, the child count drops to 0 and it is added
        // back.
        if (header.parent != null) {
          (header.parent as ViewGroup).removeView(headerView)
        }
        if (videoBinding.rlHeader.childCount == 0) {
          videoBinding.rlHeader.addView(header)
        }
      }
    } else {
      videoBinding.setShowHeader(false)
      if (viewType == 2) {
        videoBinding.tvFollow.setBackgroundResource(2131231237)
        videoBinding.tvFollow.setTextColor(Color.parseColor("#2596FF"))
      } else {
        videoBinding.tvFollow.setBackgroundResource(2131231258)
        videoBinding.tvFollow.setTextColor(Color.parseColor("#F1556B"))
      }
      // is_followed 0 shows the not-followed label; any other value shows the followed label.
      if (graphic.is_followed == 0) {
        videoBinding.tvFollow.text = "关注"
      } else {
        videoBinding.tvFollow.text = "已关注"
      }
      videoBinding.tvFollow.setOnClickListener(FollowClickListener(graphic))
      // The media interface is assigned right away, so it is already in place when the posted
      // setup later calls setUp.
      val player = videoBinding.js
      player.mediaInterface = JZMediaIjk(player)
      videoBinding.js.post(VideoSetupRunnable(this, videoBinding, graphic, position))
      GlideApp.with(context!!).load(graphic.video_cover_image).into(videoBinding.js.posterImageView)
    }
  }
}
