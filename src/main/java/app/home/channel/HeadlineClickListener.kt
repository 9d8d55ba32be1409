/*
 * Turns a tap on a headline row into an RxBus event string of the form prefix|id, choosing the
 * prefix from the bound headline's type and, for type 3, its type_data and screen_type. The tap is
 * dropped when the presenter's allowClick() returns false, and types other than 1 to 4 post
 * nothing.
 */
package app.home.channel

import android.view.View
import app.rxbus.RxBus
import app.ui.binding.HeadlineItemBinding

class HeadlineClickListener(private val presenter: HeadlineItemDelegate?, private val binding: HeadlineItemBinding) : View.OnClickListener {

    override fun onClick(view: View?){
        if (!presenter!!.allowClick()){
            return
        }
        val headline = binding.headline
        when(headline!!.type){
            1->
                //活动详情
                RxBus.get().post("goto_eltevanDetail|"+ headline.id)
            2->
                //资讯详情
                RxBus.get().post("goto_newsDetail|"+ headline.id)
            3->{
                // Example: type_data 2 with screen_type 2 goes to the video event, while type_data
                // 3 uses the fun_ prefix instead of goto_.
                if (headline.type_data == 2&&headline.screen_type ==2){
                    RxBus.get().post("goto_dynamicVideo|"+ headline.id)
                }else{
                    if (headline.type_data == 3)
                        RxBus.get().post("fun_dynamicDetail|"+ headline.id)
                    else
                        RxBus.get().post("goto_dynamicDetail|"+ headline.id)
                }

            }
            4->
                //专题
                RxBus.get().post("goto_topic|"+ headline.id)

        }

    }

}
