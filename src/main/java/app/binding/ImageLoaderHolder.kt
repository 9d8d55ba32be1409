/*
 * Supplies data binding with one ImageLoader and one FragmentBindingAdapters. Both are built once
 * for the fragment given at construction and reused for every binding that uses this component.
 */
package app.binding

import androidx.databinding.DataBindingComponent
import androidx.fragment.app.Fragment
import com.telnevel.yonglian.binding.FragmentBindingAdapters

class ImageLoaderHolder(fragment: Fragment) : DataBindingComponent {

    override fun a(): ImageLoader {
        return loader
    }

    private val loader: ImageLoader

    // the com.telnevel.yonglian.databinding classes that screens inflate with this component ask for these
    private val adapters = FragmentBindingAdapters(fragment)

    override fun getFragmentBindingAdapters() = adapters

    init {
        loader = ImageLoader(fragment)
    }
}
