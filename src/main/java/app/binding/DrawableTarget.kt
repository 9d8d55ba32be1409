/*
 * Loads a drawable with Glide, sizing against and tracking targetView, and sets the result as the
 * background of view, which may be a different view. Failures and clears are only logged.
 */
package app.binding

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import timber.log.Timber

class DrawableTarget(@JvmField val view: View, targetView: View) : CustomViewTarget<View, Drawable>(targetView) {
    override fun onLoadFailed(errorDrawable: Drawable?) {
        Timber.d("onLoadFailed")
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
        Timber.d("onResourceReady")
        view.background = resource
    }

    override fun onResourceCleared(placeholder: Drawable?) {
        Timber.d("onResourceCleared")
    }
}
