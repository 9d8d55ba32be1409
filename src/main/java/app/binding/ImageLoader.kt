/*
 * Loads images for data-binding adapters through Glide tied to the given fragment, so requests
 * follow that fragment's lifecycle. URL methods prefix relative paths with RetrofitClient.host's
 * result. The resource method maps a numeric type to a bundled drawable.
 */
package app.binding

import android.text.TextUtils
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.image.request.ImageLoader as GlideApp
import com.telnevel.yonglian.R
import com.bumptech.glide.request.RequestOptions
import app.net.RetrofitClient

/**
 * 描述:databinding 使用
 */
class ImageLoader(private val fragment: Fragment) {

    /**
     * 用于绑定Adapter 设置src属性
     */
    fun loadUrl(imageView: ImageView, url: String?) {
        // A null or empty URL shows the default drawable directly, without going through Glide.
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.drawable.img_default_img)
            return
        }
        var string = url
        // startsWith("http") also matches https. A path such as /img/a.jpg becomes the host
        // followed by /img/a.jpg, while absolute URLs pass through unchanged.
        if (!url!!.startsWith("http")) {
            string = RetrofitClient.host("https://apptest.example") + url
        }
        GlideApp.with(fragment)
                .load(string)
                .apply(RequestOptions()
                        .placeholder(R.drawable.ic_process)
                        .error(R.drawable.ic_nophoto)
                )
                .into(imageView)
    }

    /**
     * Here the URL goes to Glide as given, null included, with no host prefix. The result is
     * circle-cropped, with the avatar drawable on error.
     */
    fun loadUrlPlain(imageView: ImageView, url: String?) {
        GlideApp.with(fragment)
                .load(url)
                .apply(RequestOptions().error(R.drawable.ic_default_avatar).circleCrop())
                .into(imageView)
    }

    /**
     * Sets a placeholder image picked by type
     *
     * @param imageView imageView
     * @param id image type
     */
    fun loadResourceId(imageView: ImageView, id: Int?) {
        if (id == null) {
            return
        }
        // Types 1 to 7 each pick their own drawable; any other value, such as 0 or 8, falls to the
        // else drawable.
        val resId = when (id) {
            1 -> R.drawable.img_sfz_zm
            2 -> R.drawable.img_sfz_bm
            3 -> R.drawable.img_jzz_wm
            4 -> R.drawable.img_jzz_nm
            5 -> R.drawable.img_jzz_gj
            6 -> R.drawable.img_jzz_bm
            7 -> R.drawable.img_hb_jtzt
            else -> R.drawable.img_jzz_zm
        }
        GlideApp.with(fragment).load(resId).into(imageView)
    }

    fun loadUrlOrPlaceholder(imageView: ImageView, url: String?) {
        // Unlike loadUrl, an empty URL loads the progress drawable through Glide instead of
        // setting a resource on the view.
        if (TextUtils.isEmpty(url)) {
            GlideApp.with(fragment).load(R.drawable.ic_process).into(imageView)
            return
        }
        var string = url
        if (!url!!.startsWith("http")) {
            string = RetrofitClient.host("https://apptest.example") + url
        }
        GlideApp.with(fragment)
                .load(string)
                .apply(RequestOptions()
                        .placeholder(R.drawable.ic_process)
                        .error(R.drawable.ic_nophoto))
                .into(imageView)
    }
}
