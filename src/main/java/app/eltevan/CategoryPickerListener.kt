/*
 * Applies the option chosen in a single-column filter picker to the fragment. The fragment's
 * filterType picks one of eight filter fields and one of four labels: the chosen entry's name goes
 * into the label and the entry itself goes into the field. Paging is then reset and the list for
 * the current tab is reloaded. The activity filters and the mechanism filters share the labels tv0
 * to tv3.
 */
package app.eltevan

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.telnevel.yonglian.base.EltevanCategory
import com.telnevel.yonglian.module.main.eltevan.EltevanFragment

class CategoryPickerListener(val fragment: EltevanFragment,
                             val items: List<Any>): OnOptionsSelectListener {
  /**
   * Only option1 is read, as an index into the chosen list; option2, option3 and view are ignored.
   */
  override fun onOptionsSelect(option1: Int, option2: Int, option3: Int, view: View?) {
    // 0-3 filter activities, 4-7 filter mechanisms
    when (fragment.filterType) {
      0 -> {
        // Needs eltevanInfo loaded; option1 indexes the same list the picker was built from.
        fragment.binding.tv0.text = fragment.eltevanInfo!!.organization_type[option1].name
        fragment.organizerCategory = fragment.eltevanInfo!!.organization_type[option1]
      }
      1 -> {
        fragment.binding.tv1.text = fragment.eltevanInfo!!.place[option1].name
        fragment.placeCategory = fragment.eltevanInfo!!.place[option1]
      }
      2 -> {
        fragment.binding.tv2.text = fragment.eltevanInfo!!.activity_type[option1].name
        fragment.activityCategory = fragment.eltevanInfo!!.activity_type[option1]
      }
      3 -> {
        fragment.binding.tv3.text = fragment.eltevanInfo!!.start_time[option1].name
        fragment.startTimeCategory = fragment.eltevanInfo!!.start_time[option1]
      }
      4 -> {
        // From here on the mechanism filters write the same labels tv0 to tv3 that the activity
        // filters use, so what a label means depends on filterType alone.
        fragment.binding.tv0.text = fragment.mechanismInfo!!.area_list[option1].area_name
        fragment.area = fragment.mechanismInfo!!.area_list[option1]
      }
      5 -> {
        fragment.binding.tv1.text = fragment.mechanismInfo!!.ce_type_list[option1].ce_type_name
        fragment.ceType = fragment.mechanismInfo!!.ce_type_list[option1]
      }
      6 -> {
        fragment.binding.tv2.text = fragment.mechanismInfo!!.hobby_list[option1].hobby_name
        fragment.hobby = fragment.mechanismInfo!!.hobby_list[option1]
      }
      7 -> {
        // Type 7 reads from the passed items rather than mechanismInfo, so items must hold
        // EltevanCategory values in picker order.
        fragment.binding.tv3.text = (items[option1] as EltevanCategory).name
        fragment.mechanismActivityCategory = items[option1] as EltevanCategory
      }
    }
    // Any new filter restarts paging at page 1; a currentTab other than 0 or 1 triggers no reload.
    fragment.page = 1
    if (fragment.currentTab == 0) {
      fragment.loadEltevan()
    } else if (fragment.currentTab == 1) {
      fragment.loadMechanisms()
    }
  }
}
