package app.binding

import android.text.TextUtils
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.common.image.GlideApp
import com.telnevel.yonglian.R
import j.f.a.r.g_2

/**
 * 描述:databinding 使用
 */
class ImageLoader(private val fragment: Fragment) {

    /**
     * 用于绑定Adapter 设置src属性
     */
    fun loadUrl(imageView: ImageView, url: String?) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.drawable.img_default_img)
            return
        }
        var string = url
        if (!url!!.startsWith("http")) {
            string = "https://apptest.example" + url
        }
        GlideApp.with(fragment)
                .C(string)
                .Y(g_2()
                        .u(R.drawable.ic_process)
                        .k(R.drawable.ic_nophoto)
                )
                .M(imageView)
    }

    fun loadUrlPlain(imageView: ImageView, url: String?) {
        GlideApp.with(fragment)
                .C(url)
                .Y(g_2().k(R.drawable.ic_default_avatar).e())
                .M(imageView)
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
        GlideApp.with(fragment).B(resId).M(imageView)
    }

    fun loadUrlOrPlaceholder(imageView: ImageView, url: String?) {
        if (TextUtils.isEmpty(url)) {
            GlideApp.with(fragment).B(R.drawable.ic_process).M(imageView)
            return
        }
        var string = url
        if (!url!!.startsWith("http")) {
            string = "https://apptest.example" + url
        }
        GlideApp.with(fragment)
                .C(string)
                .Y(g_2()
                        .u(R.drawable.ic_process)
                        .k(R.drawable.ic_nophoto))
                .M(imageView)
    }
}
