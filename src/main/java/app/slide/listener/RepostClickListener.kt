/*
 * Click handler for a reposted item: it reads the repost of the Graphic held in the response and
 * posts a detail message carrying the repost's id on RxBus.
 */
package app.slide.listener

import android.view.View
import app.rxbus.RxBus
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.Graphic

class RepostClickListener(val json:BaseJson<*>):View.OnClickListener {
    companion object {
        @JvmField
        var changeQuickRedirect:ChangeQuickRedirect?=null
    }
    override fun onClick(v: View?) {
        if(PatchProxy.proxy(arrayOf<Any?>(v), this, changeQuickRedirect, false, 3265, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported){
            return
        }
        // data must be a Graphic, or the cast throws. repost_type 1 posts goto_dynamicDetail, 2
        // posts goto_eltevanDetail, and any other type does nothing.
        when((json.data as Graphic).repost.repost_type){
            1-> RxBus.instance().post(StringBuilder("goto_dynamicDetail|").append((json.data as Graphic).repost.id).toString())
            2->RxBus.instance().post(StringBuilder("goto_eltevanDetail|").append((json.data as Graphic).repost.id).toString())
        }
    }

}
