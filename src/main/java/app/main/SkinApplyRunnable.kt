/*
 * Applies skin resources to a TabFragment's home screen. It loads the skin's publish image into
 * the nav button through ImageLoader, then walks the tab views, setting each icon and text color.
 */
package app.main

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import app.image.request.ImageLoader
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.Skin
import com.telnevel.yonglian.module.main.TabFragment

/**
 * 运行主页的皮肤资源
 */
internal class SkinApplyRunnable(
    private val fragment: TabFragment, private val skin: Skin, private val icons: List<Drawable>,
    private val tabTextColor: ColorStateList
) : Runnable {
    override fun run() {
        val requestManager = ImageLoader.with(fragment)
        requestManager.load(skin.home_publish_image).into(fragment.binding.navButton)
        // Icons are matched to tabs by position, so icons needs at least as many entries as
        // tabViews; for example, the tab at index 3 takes icons[3].
        fragment.tabViews.mapIndexed { index, tabView ->
            val iconView = tabView.findViewById<ImageView>(R.id.ivTab)
            iconView.setImageDrawable(icons[index])
            val textView = tabView.findViewById<TextView>(R.id.tvContent)
            // All tabs share one ColorStateList, so selected and normal colors both come from its
            // states.
            textView.setTextColor(tabTextColor)
            // 刷新tab
            tabView.invalidate()
        }
    }
}
