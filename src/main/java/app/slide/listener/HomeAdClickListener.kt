/*
 * Turns a click on a home ad into navigation. The ad's jump_type chooses between a web jump and an
 * in-app jump. A web jump sends the whole ad as JSON. An in-app jump uses app_view to pick a
 * "goto_" message on RxBus, in many cases with view_id appended after a "|". One in-app view calls
 * the owning fragment's toPost directly instead of posting. Unmatched types or views do nothing.
 */
package app.slide.listener

import android.view.View
import app.rxbus.RxBus
import com.google.gson.Gson
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.base.HomeAD
import com.telnevel.yonglian.module.main.home.slide.SlideOtherFragment

class HomeAdClickListener(val ad:HomeAD, val owner:SlideOtherFragment):View.OnClickListener{
    companion object {
        @JvmField
        var changeQuickRedirect:ChangeQuickRedirect?=null
    }
    override fun onClick(v: View?) {
        if(PatchProxy.proxy(arrayOf<Any?>(v), this, changeQuickRedirect, false, 3550, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported){
            return
        }
        // Any jump_type other than 1 or 2 falls through both branches, and the click is ignored.
        if(ad.jump_type==1){
            RxBus.instance().post(StringBuilder("goto_web|").append(Gson().toJson(ad)).toString())
        }else if(ad.jump_type==2){
            // An app_view name not listed here matches no branch and posts nothing. For example,
            // "news_info" with view_id 42 posts "goto_newsDetail|42".
            when(ad.app_view){
                "activity_info"->
                    RxBus.instance().post(StringBuilder("goto_eltevanDetail|").append(ad.view_id).toString())
                "product_info"->
                    RxBus.instance().post(StringBuilder("goto_productDetail|").append(ad.view_id).toString())
                "shopping_mall_home"->
                    RxBus.instance().post("goto_shop")
                "contribute_statistics"->
                    RxBus.instance().post("goto_littleStatistics")
                "day_to_sign"->
                    RxBus.instance().post("goto_daily")
                "gather_info"->
                    RxBus.instance().post(StringBuilder("goto_reporter|").append(ad.view_id).toString())
                "newspaper_list"->
                    RxBus.instance().post("goto_newspapers")
                "news_info"->
                    RxBus.instance().post(StringBuilder("goto_newsDetail|").append(ad.view_id).toString())
                "article_post_info"->
                    RxBus.instance().post(StringBuilder("goto_dynamicDetail|").append(ad.view_id).toString())
                "special_subject_info"->
                    RxBus.instance().post(StringBuilder("goto_topic|").append(ad.view_id).toString())
                "user_homepage"->
                    RxBus.instance().post(StringBuilder("goto_other|").append(ad.view_id).toString())
                "small_reporter_contribute"->
                    owner.toPost()
            }
        }
    }
}
