/*
 * Routes a tap on a related-content item to an RxBus event chosen by the relation's type. Types 1
 * and 2 post a prefix with the relation id. Type 3 either posts the relation's external link as a
 * serialized HomeAD after goto_web|, or picks the video or detail event from the enclosing
 * headline.
 */
package app.home.channel

import android.view.View
import app.rxbus.RxBus
import com.google.gson.Gson
import com.telnevel.yonglian.base.Headline
import com.telnevel.yonglian.base.HomeAD
import com.telnevel.yonglian.base.JumpHrefShare
import com.telnevel.yonglian.base.RelationContent

class RelationClickListener(private val relation: RelationContent?, private val headline: Headline?) : View.OnClickListener {

    override fun onClick(v: View) {
        when (relation!!.type) {
            1 ->
                //活动详情
                RxBus.get().post("goto_eltevanDetail|" + relation.id)
            2 ->
                //资讯详情
                RxBus.get().post("goto_newsDetail|" + relation.id)
            3 -> {
                // Only type_data "1" and "2" fall through to the headline check below; "3" and any
                // other value return inside this when.
                when(relation.type_data){
                    "2"->{

                    }
                    "1"->{

                    }
                    "3"->{
                        // Uses the first cover image as the page image; an empty cover list gives
                        // an empty image.
                        val sub_url = relation.cover_image.firstOrNull() ?: ""
                        RxBus.get().post("goto_web|" + Gson().toJson(HomeAD(0, sub_url, "", relation.title, "", 1, 0, 0, relation.external_link, JumpHrefShare(relation.title, sub_url, 1, relation.title, relation.external_link), 0, "0")))
                        return
                    }
                    else->
                        return
                }
                // This test reads the headline's type_data and screen_type, not the relation's.
                if (headline!!.type_data == 2 && headline.screen_type == 2) {
                    RxBus.get().post("goto_dynamicVideo|" + relation.id)
                } else {
                    RxBus.get().post("goto_dynamicDetail|" + relation.id)
                }
            }
        }
    }

}
