package app.binding

import androidx.databinding.DataBindingComponent
import androidx.fragment.app.Fragment

class ImageLoaderHolder(fragment: Fragment) : DataBindingComponent {

    override fun a(): ImageLoader {
        return loader
    }

    private val loader: ImageLoader

    init {
        loader = ImageLoader(fragment)
    }
}
