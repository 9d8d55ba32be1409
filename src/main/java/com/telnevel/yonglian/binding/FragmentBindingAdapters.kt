/*
 * Loads images and backgrounds into views for data binding layouts, with each request started from
 * the injected fragment through GlideApp.with(fragment). Each adapter picks a model from the bound
 * value and ends with into(view). String adapters handle an empty value with a placeholder, a
 * background colour or nothing at all, and some prefix values that lack "http" with the result of
 * RetrofitClient.host. Two overload pairs share an attribute name, and data binding picks between
 * them by the type of the bound expression.
 */
package com.telnevel.yonglian.binding

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.telnevel.yonglian.R
import app.image.request.ImageLoader as GlideApp
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import timber.log.Timber
import javax.inject.Inject
import app.net.RetrofitClient

/**
 * Binding adapters that work with a fragment instance.
 */
class FragmentBindingAdapters @Inject constructor(val fragment: Fragment) {

    @BindingAdapter("avatarUrl")
    fun bindAvatar(imageView: ImageView, url: String?) {
        // Failed or null URLs show default_head, and circleCrop crops the loaded image to a
        // circle.
        GlideApp.with(fragment)
                .load(url)
                .apply(RequestOptions().error(R.mipmap.default_head).circleCrop())
                .into(imageView)
    }

    @BindingAdapter("imageRes")
    fun bindImage(imageView: ImageView, url: String?) {
        var realUrl = url

        // TextUtils.isEmpty is true for both null and "", so either one shows error_image_failed
        // and returns before any URL is built.
        if (TextUtils.isEmpty(url)) {
            GlideApp.with(fragment)
                    .load(R.mipmap.error_image_failed)
                    .into(imageView)
            return
        }

        // Relative paths are resolved against the image server
        if (!TextUtils.isEmpty(url) && !url!!.contains("http")) {
            // The test is contains, not startsWith. For example, "img/a.jpg" becomes the host
            // result followed by "img/a.jpg", while a full http or https address is loaded as it
            // stands.
            realUrl = RetrofitClient.host("https://images.example") + url
        }

        GlideApp.with(fragment)
                .load(realUrl)
                .apply(RequestOptions().error(R.mipmap.error_image_failed))
                .into(imageView)
    }

    /**
     * This shares the attribute with the String overload, and data binding uses it when the bound
     * expression is an Int resource id.
     */
    @BindingAdapter("imageRes")
    fun bindImage(imageView: ImageView, id: Int?) {
        // A null id returns without a request, so the view keeps whatever image it showed before.
        id ?: return

        GlideApp.with(fragment)
                .load(id)
                .into(imageView)
    }

    @BindingAdapter("certificationType")
    fun bindCertification(imageView: ImageView, type: Int?) {
        type ?: return

        GlideApp.with(fragment)
                .load(when (type) {
                    1 -> R.mipmap.certification_01
                    2 -> R.mipmap.certification_02
                    3 -> R.mipmap.certification_03
                    4 -> R.mipmap.certification_04
                    5 -> R.mipmap.certification_05
                    6 -> R.mipmap.certification_06
                    7 -> R.mipmap.certification_07
                    else -> R.mipmap.certification_00
                })
                .into(imageView)
    }

    @BindingAdapter("radiusLeftImageUrl")
    fun bindRadiusLeftImage(imageView: ImageView, url: String?) {
        // The radius is five times the base dimension in pixels, so a base of 4px gives 20px. The
        // !! throws if the fragment has no context.
        val radius = fragment.context?.resources?.getDimensionPixelOffset(R.dimen.base)!! * 5

        GlideApp.with(fragment)
                .load(url)
                .apply(RequestOptions().transform(RoundedCornersTransformation(radius, 0,
                        RoundedCornersTransformation.CornerType.LEFT)))
                .into(imageView)
    }

    @BindingAdapter("adapterUploadUrl")
    fun bindAdapterUpload(imageView: ImageView, url: String?) {
        var realUrl = url

        // An empty value shows the image_upload prompt instead of an error image. A later failed
        // load has no error drawable either.
        if (TextUtils.isEmpty(url)) {
            GlideApp.with(fragment)
                    .load(R.mipmap.image_upload)
                    .into(imageView)
            return
        }

        if (!TextUtils.isEmpty(url) && !url!!.contains("http")) {
            realUrl = RetrofitClient.host("https://images.example") + url
        }

        GlideApp.with(fragment)
                .load(realUrl)
                .into(imageView)
    }

    @BindingAdapter("adapterImageUrl")
    fun bindAdapterImage(imageView: ImageView, url: String?) {
        var realUrl = url

        // An empty value still loads a drawable, the transparent one, so it replaces any previous
        // image instead of leaving it.
        if (TextUtils.isEmpty(url)) {
            GlideApp.with(fragment)
                    .load(R.mipmap.transparent)
                    .into(imageView)
            return
        }

        if (!TextUtils.isEmpty(url) && !url!!.contains("http")) {
            realUrl = RetrofitClient.host("https://images.example") + url
        }

        GlideApp.with(fragment)
                .load(realUrl)
                .into(imageView)
    }

    @BindingAdapter("userBackground")
    fun bindUserBackground(imageView: ImageView, url: String?) {
        var realUrl = url

        // An empty value sets only the background colour and returns, so the ImageView's current
        // image is left as it is.
        if (TextUtils.isEmpty(url)) {
            imageView.setBackgroundResource(R.color.user_background)
            return
        }

        if (!TextUtils.isEmpty(url) && !url!!.contains("http")) {
            realUrl = RetrofitClient.host("https://images.example") + url
        }

        GlideApp.with(fragment)
                .load(realUrl)
                .into(imageView)
    }

    @BindingAdapter("radiusTopImageUrl")
    fun bindRadiusTopImage(imageView: ImageView, url: String?) {
        val radius = fragment.context?.resources?.getDimensionPixelOffset(R.dimen.base)!! * 5

        // Unlike the other String adapters here, the URL is loaded as given, with no empty check
        // and no host prefix. Failures show error_image_failed.
        GlideApp.with(fragment)
                .load(url)
                .apply(RequestOptions().error(R.mipmap.error_image_failed)
                        .transform(RoundedCornersTransformation(radius, 0,
                                RoundedCornersTransformation.CornerType.TOP)))
                .into(imageView)
    }

    @BindingAdapter("backgroundRes")
    fun bindBackground(view: View, url: String?) {
        // An empty value leaves the view's current background untouched.
        if (TextUtils.isEmpty(url)) {
            return
        }

        GlideApp.with(fragment)
                .load(url)
                .into(object : CustomViewTarget<View, Drawable>(view) {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        Timber.d("onLoadFailed")
                    }

                    // Clearing only logs, so the last drawable stays as the background.
                    override fun onResourceCleared(placeholder: Drawable?) {
                        Timber.d("onResourceCleared")
                    }

                    override fun onResourceReady(resource: Drawable,
                                                 transition: Transition<in Drawable>?) {
                        Timber.d("onResourceReady")
                        view.background = resource
                    }
                })
    }

    @BindingAdapter("backgroundRes")
    fun bindBackground(view: View, id: Int?) {
        // Unlike the other Int adapters, this one has no null check, and the id goes straight to
        // load.
        GlideApp.with(fragment)
                .load(id)
                .into(object : CustomViewTarget<View, Drawable>(view) {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        Timber.d("onLoadFailed")
                    }

                    override fun onResourceCleared(placeholder: Drawable?) {
                        Timber.d("onResourceCleared")
                    }

                    override fun onResourceReady(resource: Drawable,
                                                 transition: Transition<in Drawable>?) {
                        Timber.d("onResourceReady")
                        view.background = resource
                    }
                })
    }
}
