package app.eltevan

import android.view.View
import app.rxbus.RxBus
import app.ui.binding.RecordBinding

class EltevanItemClickListener2( private val binding: RecordBinding):View.OnClickListener {
    
    override fun onClick(v: View) {
        // Event string is "goto_eltevanDetail|" plus the id; a null record gives the text "null"
        // after the bar.
        RxBus.getInstance().post("goto_eltevanDetail|${binding.mRecord?.activity_id}")
    }
}
