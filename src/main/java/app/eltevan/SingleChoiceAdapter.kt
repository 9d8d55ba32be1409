/*
 * Shows the picked images plus an add slot, with no more than maxCount rows. An empty string marks
 * the add slot, which posts an image request on RxBus. Filled rows get a delete button that
 * removes their entry.
 */
package app.eltevan

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.image.request.ImageLoader
import com.telnevel.yonglian.R
import app.net.RetrofitClient

internal class SingleChoiceAdapter(internal val context: Context, internal val maxCount: Int, internal val attr: String) :
    RecyclerView.Adapter<SingleChoiceAdapter.ImageViewHolder>() {
    // An empty entry is the slot that shows the add icon
    internal val images = mutableListOf("")

    override fun getItemCount(): Int {
        // Entries past maxCount are not shown. With maxCount 3 and four entries, the count is 3.
        return if (images.size <= maxCount) {
            images.size
        } else maxCount
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        if (TextUtils.isEmpty(images[position])) {
            ImageLoader.with(context).load(R.drawable.icon_advance_jiahao).into(holder.image)
            // Holders are recycled, so a reused filled row would keep its delete button visible if
            // it were not hidden here.
            holder.ivDelete.visibility = View.GONE
            holder.image.setOnClickListener(PostImageClickListener(this))
        } else {
            // Relative paths are loaded from the server host
            ImageLoader.with(context).load(
                    if (TextUtils.isEmpty(images[position]) || images[position].startsWith("http")) images[position] else
                        RetrofitClient.host("https://apptest.example") + images[position])
                .into(holder.image)
            // The listener captures the bound position. notifyDataSetChanged after a removal
            // rebinds every row, so later taps use current positions.
            holder.ivDelete.setOnClickListener(RemoveImageClickListener(this, position))
            holder.ivDelete.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        return ImageViewHolder(LayoutInflater.from(context).inflate(R.layout.post_image_item, parent, false))
    }

    class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.postImage)
        val ivDelete: ImageView = view.findViewById(R.id.deleteImageButton)
    }
}
