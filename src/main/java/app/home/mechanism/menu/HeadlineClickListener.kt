/*
 * Once the adapter allows the click, turns a tap on a headline row into one RxBus navigation
 * message. Headlines with type_data 3 become a HomeAD built from the title, first cover image and
 * external link, serialized with Gson into goto_web; all others are routed by type to a detail,
 * video or topic message carrying the headline id.
 */
package app.home.mechanism.menu

import android.view.View
import app.rxbus.RxBus
import app.ui.binding.HeadlineBinding
import com.google.gson.Gson
import com.telnevel.yonglian.base.HomeAD
import com.telnevel.yonglian.base.JumpHrefShare

class HeadlineClickListener(private val holder: HeadlineAdapter,
                            private val binding: HeadlineBinding)
    : View.OnClickListener {

    override fun onClick(view: View) {
        if(holder.allowClick()){
            // Throws NullPointerException if the binding holds no headline.
            val headline = binding.headline!!
            when {
                headline.type_data == 3 -> {
                    // cover_image[0] throws when the headline has no cover images.
                    val ad = HomeAD(
                            0,
                            "",
                            "",
                            "",
                            "",
                            1,
                            0,
                            0,
                            headline.external_link,
                            JumpHrefShare(
                                    headline.title,
                                    headline.cover_image[0],
                                    1,
                                    headline.title,
                                    headline.external_link),
                            0,
                            "0")
                    RxBus.getInstance().post("goto_web|${Gson().toJson(ad)}")
                }
                else -> when(headline.type){
                    // Types outside 1 to 4 post nothing.
                    1 -> RxBus.getInstance().post("goto_eltevanDetail|${headline.id}")
                    2 -> RxBus.getInstance().post("goto_newsDetail|${headline.id}")
                    3 -> {
                        // Only type_data 2 together with screen_type 2 goes to the video screen;
                        // type_data 2 with screen_type 1 falls to goto_dynamicDetail.
                        if(headline.type_data == 2 && headline.screen_type == 2){
                            RxBus.getInstance().post("goto_dynamicVideo|${headline.id}")
                        }else{
                            RxBus.getInstance().post("goto_dynamicDetail|${headline.id}")
                        }
                    }
                    4 -> RxBus.getInstance().post("goto_topic|${headline.id}")
                }
            }
        }
    }

}
