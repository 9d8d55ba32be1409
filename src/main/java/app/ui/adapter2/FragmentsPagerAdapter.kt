package app.ui.adapter2

import androidx.fragment.app.Fragment
import g.m.a.i_2
import g.m.a.q_2

class FragmentsPagerAdapter(fragmentManager: i_2, behavior: Int, private val fragments: List<Fragment>) : q_2(fragmentManager, behavior) {

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItemPosition(obj: Any): Int {
        // Always report the item as gone so pages are rebuilt
        return -2
    }
}
