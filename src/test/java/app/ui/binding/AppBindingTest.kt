/*
 * Inflates item_news_type through DataBindingUtil under Robolectric and checks the binding comes
 * back as TabItemBinding. It then checks that the text reaches the label and that the indicator
 * follows the two values.
 */
package app.ui.binding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.telnevel.yonglian.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppBindingTest {
    @Test
    fun aLayoutOnlyTheAppMapperKnowsIsBoundByItsClass() {
        // item_news_type: com.telnevel.yonglian's mapper has no class for it, app.DataBinderMapper answers
        val binding = DataBindingUtil.inflate<AbstractCounterBinding>(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.item_news_type, null, false, null)
        // The cast fails the test if another mapper answered with a different class.
        binding as TabItemBinding

        binding.setText("Sports")
        binding.setFirstValue(2)
        binding.setSecondValue(3)
        binding.executePendingBindings()
        assertEquals("Sports", binding.label.text.toString())
        // With values 2 and 3 the indicator is gone. Setting the second value to 2 must make it
        // visible, so it shows when the two values match.
        assertEquals(View.GONE, binding.indicator.visibility)

        binding.setSecondValue(2)
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.indicator.visibility)
    }
}
