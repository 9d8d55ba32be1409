/*
 * Inflates fragment_tab through DataBindingUtil, outside any activity and under a bare Application
 * so YLApp's start-up does not run. It checks that the layout's binding class is TabSwitchBinding,
 * with the tab layout, pager and nav button, and that setSelectedTab chooses which bottom image
 * shows.
 */
package com.telnevel.yonglian.module.main

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import app.ui.binding.TabSwitchBinding
import com.telnevel.yonglian.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TabShellBindingTest {
    @Test
    fun fragmentTabIsBoundByTabSwitchBindingAndShowsTheEditionBottomImage() {
        // The layout's Material views need a MaterialComponents theme, which the bare Application
        // does not supply.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
        // Inflated with no parent and without attaching, so the root only exists inside the
        // binding.
        val binding = DataBindingUtil.inflate<TabSwitchBinding>(LayoutInflater.from(context), R.layout.fragment_tab, null, false, null)
        assertNotNull(binding.tabLayout)
        assertNotNull(binding.viewPager)
        assertNotNull(binding.navButton)
        binding.setSelectedTab(2)
        // Bindings are applied lazily; this applies selectedTab 2 now so the visibilities can be
        // read. For tab 2 only imageTwo is shown.
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.imageTwo.visibility)
        assertEquals(View.GONE, binding.imageThree.visibility)
    }
}
