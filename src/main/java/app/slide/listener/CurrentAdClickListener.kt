/*
 * Turns a tap on the home banner into an RxBus event that carries the ad now shown as JSON.
 */
package app.slide.listener

import android.view.View
import app.rxbus.RxBus
import com.google.gson.Gson
import com.telnevel.yonglian.module.main.home.slide.SlideHomeFragment

class CurrentAdClickListener(val holder: SlideHomeFragment.BannerCallback) : View.OnClickListener {

    override fun onClick(v: View) {
        // The ad is picked by the pager's currentItem, so bannerAds must be in page order.
        RxBus.get().post("fun_parserType|${Gson().toJson(holder.homeFragment
            .bannerAds[SlideHomeFragment.bindingOf(holder.homeFragment).vpAD.currentItem])}")
    }
}
