/*
 * Converts the tapped navigation entry into a HomeAD, with zeroed numeric fields, an empty
 * JumpHrefShare and the entry's image used in two slots, then posts it as Gson JSON after
 * fun_parserType|. Nothing is posted when allowClick() is false or the binding holds no homeNav.
 */
package app.home.channel

import android.view.View
import app.rxbus.RxBus
import app.ui.binding.HomeNavBinding2
import com.google.gson.Gson
import com.telnevel.yonglian.base.HomeAD
import com.telnevel.yonglian.base.JumpHrefShare

class HomeNavClickListener(private val adapter: HomeNavAdapter2?, private val binding: HomeNavBinding2?) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!adapter!!.allowClick()){
            return
        }
        val homeNav0 = binding!!.homeNav
        if (homeNav0!=null){
            val homeAD: HomeAD = HomeAD(0,homeNav0.image,homeNav0.image,homeNav0.title,homeNav0.app_view,
                    homeNav0.is_need_header,
                    homeNav0.is_need_login,
                    0,homeNav0.jump_href,JumpHrefShare("","",0,"",""),
                    homeNav0.jump_type,homeNav0.view_id)

            RxBus.get().post("fun_parserType|" + Gson().toJson(homeAD))
        }

    }

}
