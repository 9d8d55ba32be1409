/*
 * Applies an area picked in the options picker: shows its suggestion as the search text, stores
 * the area id and reloads schools from page 1.
 */
package app.home.newspaper.little.callback

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.telnevel.yonglian.module.main.home.newspaper.little.LittleSchoolFragment

class SchoolItemClickListener(private val fragment: LittleSchoolFragment) : OnOptionsSelectListener {

    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        // suggestions and areas share indices, so options1 must be valid in both.
        fragment.binding.setSearchText(fragment.suggestions[options1])
        fragment.areaId = fragment.areas[options1].id
        fragment.page = 1
        fragment.loadSchools()
    }
}
