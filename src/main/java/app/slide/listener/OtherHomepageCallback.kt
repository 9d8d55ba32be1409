/*
 * Fills the other fragment's menu strip from a homepage response. A failed response or a null
 * payload only toasts the message. Otherwise the middle menu list is copied into the menu adapter,
 * capped at five entries when longer. The showMore flag is set to match, and a more button toggles
 * that flag.
 */
package app.slide.listener

import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.MechanismHomepage
import com.telnevel.yonglian.base.MechanismMenu
import com.telnevel.yonglian.module.main.home.slide.SlideOtherFragment
import app.net.BaseObserver

class OtherHomepageCallback(val fragment : SlideOtherFragment) : BaseObserver<Any>() {
    override fun onNext(t: Any) {
        val data = t as BaseJson<*>
        if (fragment.context != null) {
            // Any code other than 1, or a null payload, is treated as failure and only reported.
            if (data.code != 1 || data.data == null) {
                (fragment.context)?.let { fragment.toast(it, data.msg) }
            } else {
                val middle = (data.data as MechanismHomepage).middle
                if (middle != null) {
                    // A null or empty middle list leaves the adapter and the showMore flag
                    // untouched.
                    if (middle.isNotEmpty()) {
                        val list = ArrayList<MechanismMenu>()
                        // More than five menus: show only the first five and offer the "more" button
                        if ((data.data as MechanismHomepage).middle!!.size > 5) {
                            SlideOtherFragment.bindingOf(fragment).setShowMore(true)
                            // 0..4 is inclusive, so exactly five entries are taken; for example, a
                            // list of 8 menus shows its first 5.
                            for (i in 0..4) {
                                list.add((data.data as MechanismHomepage).middle!![i])
                            }
                            // The button only flips the showMore flag; the adapter still holds
                            // just the five copied entries.
                            SlideOtherFragment.bindingOf(fragment).moreButton.setOnClickListener { SlideOtherFragment.bindingOf(fragment).setShowMore(
                                !SlideOtherFragment.bindingOf(fragment).showMore
                            ) }
                        } else {
                            (data.data as MechanismHomepage).middle!!.forEach { list.add(it) }
                            SlideOtherFragment.bindingOf(fragment).setShowMore(false)
                        }
                        // A new list is passed in, so the adapter never holds the response's own
                        // middle list.
                        SlideOtherFragment.menuAdapterOf(fragment).setItems(list)
                    }
                }
            }
        }
    }
}
