/*
 * When clicks are allowed, takes the new tab position from secondValue and the previous one from
 * thirdValue, posts the tab event and redraws every tab.
 */
package app.news.detail.handlers

import android.view.View
import app.rxbus.RxBus
import app.ui.binding.AbstractCounterBinding

class TabClickListener(private val adapter:CategoryAdapter,private val binding: AbstractCounterBinding):View.OnClickListener{
    override fun onClick(v: View?) {
        if(!adapter.allowClick())return

        adapter.selectedPosition = binding.secondValue!!
        adapter.previousPosition = binding.thirdValue!!
        RxBus.getInstance().post("fun_newsTab")
        adapter.notifyDataSetChanged()
    }

}
