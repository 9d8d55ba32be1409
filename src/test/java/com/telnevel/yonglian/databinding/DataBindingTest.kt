/*
 * Inflates fragment_date_information through DataBindingUtil and checks that the generated Impl
 * class comes back. Once on an activity's window, height and weight must flow into its EditTexts,
 * and typed text must flow back into the binding.
 */
package com.telnevel.yonglian.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import com.telnevel.yonglian.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBindingTest {
    /**
     * Collects every EditText under a view depth first, since the test finds fields by their text
     * rather than by id.
     */
    private fun editTexts(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun anInflatedBindingShowsItsValuesAndTakesBackWhatIsTyped() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val binding = DataBindingUtil.inflate<FragmentDateInformationBinding>(
                inflater, R.layout.fragment_date_information, null, false, null)
        assertTrue(binding is FragmentDateInformationBindingImpl)
        org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get().setContentView(binding.root) // on a window, as a screen's

        binding.setHeight("180")
        binding.executePendingBindings()
        // single requires exactly one field showing 180, which identifies the height field by its
        // value.
        val height = editTexts(binding.root).single { it.text.toString() == "180" }

        binding.setWeight("60")
        // Weight is not executed by hand. Idling the main looper must run the rebind that the
        // setter scheduled.
        ShadowLooper.idleMainLooper()
        assertTrue(editTexts(binding.root).any { it.text.toString() == "60" })

        height.setText("175")
        // setText alone must update binding.height, through the two-way path from the field.
        assertEquals("175", binding.height)
        assertEquals(binding, binding.root.getTag(androidx.databinding.library.R.id.dataBinding))
    }
}
