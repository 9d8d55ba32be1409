/*
 * Pages through a fixed list of ImageViews: instantiateItem adds the view at that position to the
 * container and returns the view itself as the page key, destroyItem removes it, and
 * isViewFromObject matches them by equality.
 */
package app.home.mechanism.menu

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter

class AdPagerAdapter(private val imageViews: List<ImageView>): PagerAdapter(){

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getCount(): Int {
        return imageViews.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(imageViews[position])
        return imageViews[position]
    }

    override fun getItemPosition(`object`: Any): Int {
        // 即 POSITION_NONE，每次刷新都重建页面
        return -2
    }

}
