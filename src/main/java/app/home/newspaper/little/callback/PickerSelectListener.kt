/*
 * Applies a picker choice to LittleBindFragment: it shows the chosen option text and stores a
 * one-based grade.
 */
package app.home.newspaper.little.callback

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.telnevel.yonglian.module.main.home.newspaper.little.LittleBindFragment

class PickerSelectListener(private val fragment: LittleBindFragment,
                           private val options: List<String>): OnOptionsSelectListener {

    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        fragment.binding.setPhone(options[options1])
        // Grade is the picker index plus one; for example, the first option at index 0 gives grade
        // 1.
        fragment.grade = options1 + 1
    }
}
