/*
 * Pages a fixed list of prebuilt views: each view is its own page key, added to the container on
 * instantiate and removed on destroy.
 */
package app.review.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class ViewPagerAdapter(private val views: List<View>) : PagerAdapter() {
    //判断是否由对象生成界面
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    //销毁一个页卡(即ViewPager的一个item)
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    //返回页卡的数量
    override fun getCount(): Int {
        return views.size
    }

    /**
     * Views are never rebuilt, so after a refresh the same View objects from the list are added
     * back.
     */
    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE:刷新时重建全部页卡
        return -2
    }

    //创建一个页卡(即ViewPager的一个item)
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(views[position])
        return views[position]
    }
}
