/*
 * Pages over a fixed fragment list passed in at construction, so positions run from 0 until its
 * size. The behavior flag passes straight to FragmentPagerAdapter.
 */
package app.ui.adapter2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentsPagerAdapter(fragmentManager: FragmentManager, behavior: Int, private val fragments: List<Fragment>) : FragmentPagerAdapter(fragmentManager, behavior) {

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItemPosition(obj: Any): Int {
        // Always report the item as gone so pages are rebuilt
        return POSITION_NONE
    }
}
