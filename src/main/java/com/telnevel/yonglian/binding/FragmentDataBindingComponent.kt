package com.telnevel.yonglian.binding

import androidx.databinding.DataBindingComponent
import androidx.fragment.app.Fragment

/**
 * Supplies adapters built around this fragment, so their Glide requests follow its lifecycle.
 */
class FragmentDataBindingComponent(fragment: Fragment) : DataBindingComponent {
    private val adapter = FragmentBindingAdapters(fragment)
    override fun getFragmentBindingAdapters() = adapter

    /** The image loader the app.ui.binding rows ask a component for. */
    private val loader = app.binding.ImageLoader(fragment)
    override fun a() = loader
}
