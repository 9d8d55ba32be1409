package app.common

import androidx.fragment.app.Fragment
import com.telnevel.yonglian.util.AutoClearedValue

/**
 * Creates an [AutoClearedValue] for the given fragment.
 */
object AutoClearedHelper{
    /**
     * Returns a value bound to the given fragment; T is only fixed by the caller.
     */
    fun <T> autoCleared(fragment: Fragment) : AutoClearedValue<T> {
        return AutoClearedValue(
            fragment
        )
    }
}
