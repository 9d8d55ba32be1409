/*
 * Supplies a ViewPager with prebuilt AdImageView pages: each position maps to the same view object
 * in items, which is added to the container when shown and removed when paged out.
 */
package app.review.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.widget.AdImageView

class AdPagerAdapter(val items: List<AdImageView>) : PagerAdapter() {

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(items[position])
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(items[position])
        return items[position]
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view == any
    }

}
