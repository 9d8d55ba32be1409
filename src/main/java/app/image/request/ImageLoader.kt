/*
 * Each overload hands straight to Glide.with, so a load started through it stops or clears when
 * its context, fragment or view's host ends.
 */
package app.image.request

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * The app's entry to Glide (the GlideApp of a Glide app): image requests bound to the lifecycle of
 * a context, a fragment or a view.
 */
object ImageLoader {
    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)

    @JvmStatic
    fun with(fragment: Fragment): RequestManager = Glide.with(fragment)

    @JvmStatic
    fun with(view: View): RequestManager = Glide.with(view)
}
