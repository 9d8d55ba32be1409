package com.telnevel.yonglian.util

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AutoClearedValueTest {
    class TextFragment : Fragment() {
        var text by autoCleared<TextView>()

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View {
            text = TextView(context).apply { setText("shown") }
            return text
        }

        fun hasText() = runCatching { text }.isSuccess
    }

    @Test
    fun theValueLivesAsLongAsTheFragmentsView() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = TextFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertEquals("shown", fragment.text.text.toString())

        activity.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        assertFalse(fragment.hasText())
    }
}
