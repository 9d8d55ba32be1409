/*
 * Checks that ImageRequestOptions setters return the same type for chaining, and that lock makes
 * later setters throw IllegalStateException. It also checks that clone gives a copy that can still
 * be changed.
 */
package app.image.request

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImageRequestOptionsTest {
    @Test
    fun optionsChainInTheirOwnTypeAndALockedSetIsChangedOnlyThroughACopy() {
        val options: ImageRequestOptions = ImageRequestOptions().placeholder(1).error(2).circleCrop().lock()
        assertEquals(1, options.placeholderId)
        assertEquals(2, options.errorId)
        assertThrows(IllegalStateException::class.java) { options.error(3) }

        // clone is taken from the locked set, yet the copy must accept error(3) and keep
        // placeholder 1.
        val copy: ImageRequestOptions = options.clone().error(3)
        assertEquals(3, copy.errorId)
        assertEquals(1, copy.placeholderId)
    }
}
