/*
 * Handles the area-list response for LittleSchoolFragment. On success it refills the fragment's
 * areas and suggestions lists; otherwise it shows the response message as a toast.
 */
package app.home.newspaper.little.callback

import app.net.BaseObserver
import com.telnevel.yonglian.base.BaseArea
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.home.newspaper.little.LittleSchoolFragment

class AreaCallback(private val fragment: LittleSchoolFragment): BaseObserver<BaseJson<*>>() {

    override fun onNext(t: BaseJson<*>) {

        if (t.code == 1 && t.data != null) {
            if (!(t.data as Collection<*>?).isNullOrEmpty()) {
                with(fragment) {
                    areas.clear()
                    areas.addAll(t.data as Collection<BaseArea>)
                    // Inserted at index 0 after addAll, so this built entry always heads the list,
                    // and suggestions copy the names in that same order.
                    areas.add(0, BaseArea("", -1, "宁波"))
                    suggestions.clear()
                    areas.forEach { suggestions.add(it.name) }
                }
            }
        } else {
            // A non-success code or null data shows the message, but only while the fragment still
            // has a context.
            fragment.context?.let { fragment.toast(it, t.msg) }
        }
    }
}
