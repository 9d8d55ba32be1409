/*
 * Turns a tap on a reporter row into a navigation event posted on RxBus as fun_parserType followed
 * by JSON.
 */
package app.reporter

import android.view.View
import app.ui.binding.ReporterBinding2
import com.google.gson.Gson
import com.telnevel.yonglian.base.HomeAD
import app.rxbus.RxBus

class AdClickListener(
    private val adapter: ReporterAdapter,
    private val binding: ReporterBinding2
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        if (!adapter.allowClick()) return

        val ad: HomeAD? = adapter.homeAd
        if (ad != null) {
            // Keeps the adapter ad's settings but takes image, name, url and view_id from the
            // row's reporter. The non-null assertions throw if no reporter is bound to the row.
            val data = HomeAD(
                ad.ad_id, binding.reporter!!.image, ad.ad_thumb_image,
                binding.reporter!!.name, ad.app_view, ad.is_need_header,
                ad.is_need_login, ad.is_slide, binding.reporter!!.url,
                ad.jump_href_share, ad.jump_type, binding.reporter!!.view_id
            )
            val name = "fun_parserType|" + Gson().toJson(data)
            RxBus.get().post(name)
        }
    }
}
