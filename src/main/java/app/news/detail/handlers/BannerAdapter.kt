/*
 * Feeds a ViewPager with banner pages, one for each NewsBannerZpy in the fixed list. Each page is
 * inflated on demand and filled with the first thumbnail, the title and an index counter. The page
 * is added to the container and returned as its own key, which isViewFromObject matches by
 * equality and destroyItem removes.
 */
package app.news.detail.handlers

import com.bumptech.glide.request.RequestOptions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import app.image.request.ImageLoader
import app.rxbus.RxBus
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.NewsBannerZpy

class BannerAdapter(
    context: Context?,
    private val items: List<NewsBannerZpy>
) : PagerAdapter() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun isViewFromObject(view: View, o: Any): Boolean {
        return view == o
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun destroyItem(group: ViewGroup, position: Int, o: Any) {
        group.removeView(o as View)
    }

    override fun instantiateItem(group: ViewGroup, position: Int): Any {
        val view = inflater.inflate(R.layout.banner_item, group, false)
        val image = view.findViewById<ImageView>(R.id.image)
        // Reads thumb[0], so each banner item needs at least one thumbnail or this throws.
        ImageLoader.with(image).load(items[position].thumb[0]).apply(RequestOptions.placeholderOf(2131623971)).into(image)
        view.findViewById<TextView>(R.id.tvTitle).text = items[position].title
        // Shows a one-based index over the total; for example, the first of five banners reads
        // "1/5".
        view.findViewById<TextView>(R.id.tvCount).text = (position + 1).toString() + "/" + count
        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                RxBus.getInstance().post("goto_newsDetail|" + items[position].news_id)
            }

        })
        group.addView(view)
        return view
    }
}
