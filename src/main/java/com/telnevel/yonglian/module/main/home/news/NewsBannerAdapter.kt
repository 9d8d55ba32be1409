/*
 * Feeds a ViewPager with one page per NewsBanner, each showing the banner's thumb image, its title
 * and a position counter. Pages are inflated in instantiateItem, added to the container and
 * returned as their own key object. That is why isViewFromObject compares the view with the object
 * directly and destroyItem simply removes it.
 */
package com.telnevel.yonglian.module.main.home.news

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.NewsBanner
import app.rxbus.RxBus
import app.image.request.ImageLoader as GlideApp

class NewsBannerAdapter(context: Context, private val items:List<NewsBanner>) : PagerAdapter(){

    private val inflate: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return items.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = inflate.inflate(R.layout.item_news_banner, container, false)
        val ivImage = view.findViewById<ImageView>(R.id.ivImage)
        GlideApp.with(ivImage).load(items[position].thumb).into(ivImage)
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = items[position].title
        val tvCount = view.findViewById<TextView>(R.id.tvCount)
        // The counter is one-based against the total, so position 0 of 5 banners reads "1/5".
        tvCount.text = "${position+1}/${count}"
        view.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // position is captured when the page is built, so the tap posts the news_id of
                // that page's banner.
                RxBus.getInstance().post("goto_newsDetail|${items[position].news_id}")
            }
        })
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View?)
    }
}
