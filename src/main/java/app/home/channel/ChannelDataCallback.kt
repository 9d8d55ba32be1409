/*
 * Handles the channel-list response. It replaces the fragment's nav items and refreshes the
 * adapter, or toasts the server message when the code isn't 1 or the data is null or empty.
 */
package app.home.channel

import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.home.ChannelFragment
import app.net.BaseObserver

class ChannelDataCallback(private val fragment: ChannelFragment) : BaseObserver<Any>() {

    override fun onNext(o: Any) {
        // A value that isn't a BaseJson makes this cast throw.
        val json = o as BaseJson<*>

        // Drops responses that arrive after the fragment has lost its context.
        if (fragment.context == null) return

        if (json.code == 1 && json.data != null && (json.data as Collection<*>).isNotEmpty()) {
            fragment.navItems.clear()
            fragment.navItems.addAll(json.data as Collection<Nothing>)
            fragment.adapter.notifyDataSetChanged()
        } else {
            fragment.context?.let { fragment.toast(it, json.msg) }
        }
    }
}
