/*
 * Keeps the page dots of ProductDetailFragment in step with its ViewPager: on each page change the
 * dot at the new position is marked selected and every other dot is cleared.
 */
package app.shop.product.adapter

import androidx.viewpager.widget.ViewPager
import com.telnevel.yonglian.module.main.shop.product.ProductDetailFragment

class ProductDetailPageChangeListener(private val fragment: ProductDetailFragment) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        if (fragment.binding!!.llPoints.childCount <= 0) return
        var i = 0
        // Loops over the image count rather than the dot count; getChildAt returns null past the
        // last dot, so those indexes are skipped.
        val size = fragment.specImageViews!!.size
        while (i < size) {
            if (fragment.binding!!.llPoints.getChildAt(i) != null) {
                val childAt = fragment.binding!!.llPoints.getChildAt(i)
                childAt.isSelected = i == position
            }
            i++
        }
    }

    override fun onPageScrollStateChanged(arg0: Int) {
    }
}
