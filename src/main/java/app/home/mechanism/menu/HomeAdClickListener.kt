/*
 * Routes a tap on a home ad to a navigation event on RxBus, chosen by the ad's jump_type and, for
 * in-app jumps, by its app_view name. Events are strings shaped "target|argument", and most in-app
 * targets take app_view_id as the argument.
 */
package app.home.mechanism.menu

import android.view.View
import app.rxbus.RxBus
import com.google.gson.Gson
import com.telnevel.yonglian.base.HomeAD
import com.telnevel.yonglian.module.main.my.homepage.OtherFragment

class HomeAdClickListener(
        private val ad: HomeAD,
        private val fragmentHolder: OtherFragment.AdPagerAdapter
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Any other jump_type, or an app_view not listed below, does nothing.
        when (ad.jump_type) {
            // Type 1 sends the whole ad, serialized by Gson as JSON, to the web target.
            1 -> {
                RxBus.default!!.post(
                        "goto_web|" + Gson().toJson(ad)
                )
            }
            // Type 2 maps app_view to an app screen; for example "news_info" with id 15 posts
            // "goto_newsDetail|15".
            2 -> {
                when (ad.app_view) {
                    "news_info" -> {
                        RxBus.default!!.post(
                                "goto_newsDetail|" + ad.app_view_id
                        )
                    }
                    "special_subject_info" -> {
                        RxBus.default!!.post(
                                "goto_topic|" + ad.app_view_id
                        )
                    }
                    "article_post_info" -> {
                        RxBus.default!!.post(
                                "goto_dynamicDetail|" + ad.app_view_id
                        )
                    }
                    "activity_info" -> {
                        RxBus.default!!.post(
                                "goto_eltevanDetail|" + ad.app_view_id
                        )
                    }
                    "gather_info" -> {
                        RxBus.default!!.post(
                                "goto_reporter|" + ad.app_view_id
                        )
                    }
                    "user_homepage" -> {
                        RxBus.default!!.post(
                                "goto_other|" + ad.app_view_id
                        )
                    }
                    "product_info" -> {
                        RxBus.default!!.post(
                                "goto_productDetail|" + ad.app_view_id
                        )
                    }
                    "shopping_mall_home" -> {
                        // This target and the next three post no id.
                        RxBus.default!!.post("goto_shop")
                    }
                    "newspaper_list" -> {
                        RxBus.default!!.post("goto_newspapers")
                    }
                    "contribute_statistics" -> {
                        RxBus.default!!.post("goto_littleStatistics")
                    }
                    "day_to_sign" -> {
                        RxBus.default!!.post("goto_daily")
                    }
                    "small_reporter_contribute" -> {
                        // Opens the dialog directly on the adapter's fragment instead of posting
                        // an event.
                        fragmentHolder.fragment.showPublishDialog()
                    }
                }
            }
        }
    }
}
