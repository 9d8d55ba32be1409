/*
 * Keeps one value for each delegated fragment property, and an observer on the fragment's own
 * lifecycle clears it. A read before any set, or after ON_DESTROY, throws instead of returning
 * null. The value survives view teardown, so each new view just assigns over the old one.
 */
package com.telnevel.yonglian.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.common.AutoClearedHelper
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A fragment's value that lives with its view (a binding, an adapter): set again with each new
 * view, readable in onDestroyView and in answers that arrive while the fragment lives, and
 * dropped when the fragment itself is destroyed.
 */
class AutoClearedValue<T>(fragment: Fragment) : ReadWriteProperty<Fragment, T> {
    private var value: T? = null

    init {
        // The observer is added at construction, so the delegate must be created while the
        // fragment is alive, such as in a property initializer.
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) value = null
        })
    }

    /**
     * If T is nullable, a stored null reads as unset and also throws.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        value ?: throw IllegalStateException("${property.name} is read before it is set or after the fragment was destroyed")

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        this.value = value
    }
}

/** `var binding by autoCleared<X>()` in a fragment: [AutoClearedHelper.autoCleared] for it. */
fun <T> Fragment.autoCleared(fragment: Fragment = this) = AutoClearedHelper.autoCleared<T>(fragment)
