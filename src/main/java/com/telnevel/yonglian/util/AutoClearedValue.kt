package com.telnevel.yonglian.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import app.common.AutoClearedHelper
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A fragment's value that lives with its view (a binding, an adapter): dropped when the view is
 * destroyed, so the fragment holds no view after onDestroyView.
 */
class AutoClearedValue<T>(fragment: Fragment) : ReadWriteProperty<Fragment, T> {
    private var value: T? = null

    init {
        fragment.viewLifecycleOwnerLiveData.observe(fragment, Observer { owner ->
            owner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) value = null
            })
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        value ?: throw IllegalStateException("${property.name} is read while the fragment has no view")

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        this.value = value
    }
}

/** `var binding by autoCleared<X>()` in a fragment: [AutoClearedHelper.autoCleared] for it. */
fun <T> Fragment.autoCleared(fragment: Fragment = this) = AutoClearedHelper.autoCleared<T>(fragment)
