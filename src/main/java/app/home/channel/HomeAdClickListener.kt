/*
 * Rebuilds a tapped nav item as a HomeAD with fixed zero and empty filler values. It then posts
 * the item's Gson JSON as "fun_parserType|" on RxBus, for whichever subscriber handles that
 * prefix.
 */
package app.home.channel

import android.view.View
import com.google.gson.Gson
import com.telnevel.yonglian.base.HomeAD
import com.telnevel.yonglian.base.JumpHrefShare
import app.rxbus.RxBus
import app.ui.binding.NavItemBinding2

class HomeAdClickListener(private val adapter: HomeNavAdapter, private val binding: NavItemBinding2) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!adapter.allowClick()) return
        // A row with no nav bound posts nothing.
        binding.nav?.let {
            val ad = HomeAD(0, it.image, it.image, it.title, it.app_view, it.is_need_header, it.is_need_login,
                    0, it.jump_href, JumpHrefShare("", "", 0, "", ""), it.jump_type, it.view_id)
            RxBus.getInstance().post("fun_parserType|" + Gson().toJson(ad))
        }
    }
}
