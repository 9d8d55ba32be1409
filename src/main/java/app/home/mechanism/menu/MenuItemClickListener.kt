/*
 * Routes a tap on a menu row. Contribute entries, and redirect_young_news entries when the adapter
 * allows it, go to the adapter's callback. Every other entry becomes a HomeAD, which is posted as
 * JSON under fun_parserType on RxBus. Nothing happens when allowClick refuses or the row holds no
 * menu.
 */
package app.home.mechanism.menu

import android.view.View
import app.rxbus.RxBus
import app.ui.binding.MechanismMenuBinding
import com.google.gson.Gson
import com.telnevel.yonglian.base.HomeAD
import com.telnevel.yonglian.base.JumpHrefShare

class MenuItemClickListener(
        private val adapter: MenuAdapter,
        private val binding: MechanismMenuBinding)
    : View.OnClickListener {

    override fun onClick(view: View) {
        if (!adapter.allowClick()) {
            return
        }

        val menu = binding.menu
        if (menu != null) {
            // The app_view check runs first, so an entry matching both tests always takes this
            // branch.
            if (menu.menu_app_view.contains("contribute")) {
                adapter.clickListener?.onItemSelected(menu.menu_app_view)
            } else if (menu.menu_url.contains("redirect_young_news") && adapter.redirectYoungNews) {
                adapter.clickListener?.onItemSelected(menu.menu_app_view)
            } else {
                // menu_jump_type web maps to 1, app maps to 2, and anything else maps to 0.
                val ad = HomeAD(
                        0,
                        menu.menu_image,
                        "",
                        menu.menu_title,
                        menu.menu_app_view,
                        menu.is_need_header,
                        menu.is_need_login,
                        0,
                        menu.menu_url,
                        JumpHrefShare("", "", 0, "", ""),
                        when (menu.menu_jump_type) {
                            "web" -> 1
                            "app" -> 2
                            else -> 0
                        },
                        menu.user_id_view.toString())

                RxBus.getInstance().post("fun_parserType|" + Gson().toJson(ad))
            }
        }
    }
}
