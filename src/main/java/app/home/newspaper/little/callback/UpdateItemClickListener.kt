/*
 * Applies a grade picked in the options picker to the update screen's binding and remembers its
 * position.
 */
package app.home.newspaper.little.callback

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.telnevel.yonglian.module.main.home.newspaper.little.LittleUpdateFragment

class UpdateItemClickListener(private val fragment: LittleUpdateFragment) : OnOptionsSelectListener {

    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        LittleUpdateFragment.getBindingFor(fragment).setUrl(fragment.gradeList[options1])
        // gradeIndex is one-based: the first picker row, options1 0, stores 1.
        fragment.gradeIndex = options1 + 1
    }
}
