/*
 * Handles taps on a topic item by reading the bound relation and posting a navigation action
 * string on RxBus. type_data 3 opens its external link in a web page; otherwise type picks the
 * destination. Nothing is posted while the adapter disallows clicks.
 */
package app.home.topic.listener

import android.text.TextUtils
import android.view.View
import com.google.gson.Gson
import com.telnevel.yonglian.base.HomeAD
import com.telnevel.yonglian.base.JumpHrefShare
import app.ui.binding.SpecialSubjectBinding
import app.rxbus.RxBus

class SpecialSubjectClickListener(
    private val adapter: SpecialSubjectAdapter,
    private val binding: SpecialSubjectBinding) : View.OnClickListener{
    override fun onClick(v: View?) {
        if (!adapter.allowClick())
            return
        val dataObj = binding.relation
        if (dataObj!!.type_data == 3){
            // An external item with an empty link does nothing.
            if (!TextUtils.isEmpty(binding.relation!!.external_link)) {
                val ad = HomeAD(0, "", "", "", "", 1, 0, 0,
                    binding.relation!!.external_link, JumpHrefShare(binding.relation!!.title,
                        binding.relation!!.cover_image,1,binding.relation!!.title,binding.relation!!.external_link), 0, "0")
                RxBus.instance.post("goto_web|" + Gson().toJson(ad))
            }
        }else{
            // Types 1, 2 and 3 each map to a separate page; any other type posts nothing.
            if (binding.relation!!.type == 1) {
                RxBus.instance.post(
                    "goto_eltevanDetail|"
                            + binding.relation?.id
                )
            } else if (binding.relation!!.type == 2) {
                RxBus.instance.post(
                    "goto_newsDetail|"
                            + binding.relation?.id
                )
            } else if (binding.relation!!.type == 3) {
                // As in the graphic list, only type_data 2 with screen_type 2 goes to the video
                // page.
                if (binding.relation!!.type_data == 2 && binding.relation!!.screen_type == 2)
                    RxBus.instance.post("goto_dynamicVideo|" + binding.relation?.id)
                else
                    RxBus.instance.post(
                        "goto_dynamicDetail|" + binding.relation?.id
                    )
            }
        }
    }

}
