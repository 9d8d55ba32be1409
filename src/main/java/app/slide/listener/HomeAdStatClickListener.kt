/*
 * Posts its fixed ad as JSON on the RxBus under the fun_parserType prefix whenever its view is
 * tapped.
 */
package app.slide.listener

import android.view.View
import app.rxbus.RxBus
import com.google.gson.Gson
import com.telnevel.yonglian.base.HomeAD

class HomeAdStatClickListener(val ad : HomeAD) : View.OnClickListener {
    override fun onClick(v: View) {
        RxBus.get().post("fun_parserType|${Gson().toJson(ad)}")
    }
}
