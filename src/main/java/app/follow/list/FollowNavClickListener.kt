/*
 * If the adapter allows the click, copies the binding's count into the adapter's selectedId, posts
 * the binding's limit as fun_followNav on RxBus, then rebinds every row.
 */
package app.follow.list

import android.view.View
import app.rxbus.RxBus
import app.ui.binding.CounterBinding

class FollowNavClickListener(private val adapter: FollowTypeAdapter,
                            private val binding: CounterBinding)
    : View.OnClickListener {

    override fun onClick(view: View) {
        if(adapter.allowClick()){
            // Throws NullPointerException when count was never set on this binding.
            adapter.selectedId = binding.count!!
            RxBus.getInstance().post("fun_followNav|${binding.limit}")
            // 刷新列表
            adapter.notifyDataSetChanged()
        }
    }

}
