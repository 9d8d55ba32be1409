package app.binding

import androidx.fragment.app.Fragment

class ImageLoaderHolder(fragment: Fragment) : g.k.d {

    override fun a(): ImageLoader {
        return loader
    }

    private val loader: ImageLoader

    init {
        loader = ImageLoader(fragment)
    }
}
