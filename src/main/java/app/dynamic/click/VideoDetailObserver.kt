/*
 * Fills the video detail screen from a detail response. It binds the returned Graphic, writes the
 * title, nickname and time, starts playback when a video URL exists, then shows the like count and
 * loads the like icon named in the web config. Everything after binding runs in one try block. Any
 * exception there, such as a null web config, is logged and skips the remaining steps, and the
 * Graphic stays bound.
 */
package app.dynamic.click

import android.text.TextUtils
import android.widget.TextView
import app.net.BaseObserver
import app.common.AppConfig as Constant
import app.image.request.ImageLoader
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.Graphic
import com.telnevel.yonglian.module.main.dynamic.DynamicVideoFragment
import timber.log.Timber

class VideoDetailObserver(private val fragment: DynamicVideoFragment) : BaseObserver<Any?>() {
    override fun onSuccess(o: Any?) {
        val json: BaseJson<*> = o as BaseJson<*>
        if (fragment.context == null) return
        // The message is toasted here only when a device id is set and the message is non-empty. A
        // failed response toasts it again at the end.
        if (!TextUtils.isEmpty(Constant.deviceId) && !TextUtils.isEmpty(json.msg)) {
            fragment.context?.let { fragment.toast(it, json.msg) }
        }
        if (json.code == 1 && json.data != null) {
            fragment.binding.setGraphic(json.data as Graphic)
            try {
                val tvContent: TextView = fragment.binding.textTwo
                tvContent.text = getContentText(
                    (json.data as Graphic).title,
                    (json.data as Graphic).nickname,
                    (json.data as Graphic).createtime
                )
                if (!TextUtils.isEmpty((json.data as Graphic).video_url)) {
                    fragment.playVideo((json.data as Graphic).video_url, (json.data as Graphic).video_cover_image)
                }
                val tvLike: TextView = fragment.binding.textFour
                val binding = fragment.binding
                // The Graphic is read back from the binding that was just set, so the like count
                // matches the bound data.
                val tvLikeGraphic: Graphic = binding.graphic!!
                tvLike.text = tvLikeGraphic.like_count.toString() + ""
                // Example: is_liked 0 with like_icon_type 2 gives "like_type_gray_icon_2". A liked
                // post leaves out "gray_".
                val key: String = "like_type_" + (if ((json.data as Graphic).is_liked == 0) "gray_" else "") + "icon_" + (json.data as Graphic).like_icon_type
                // A JSON null entry ends processing and leaves the current icon in place.
                if (Constant.webConfig!!.like_type_icon_list.get(key).isJsonNull) {
                    return
                }
                fragment.context!!.let {
                    ImageLoader.with(it)
                        .load(Constant.webConfig!!.like_type_icon_list.get(key).getAsString())
                        .into(fragment.binding.imageThree)
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
        } else {
            fragment.context?.let { fragment.toast(it, json.msg) }
        }
    }

    private fun getContentText(title: String?, nickname: String?, createtime: String?): CharSequence {
        // Example: "Title", "nick", "12:00" gives Title, a blank line, then "nick 12:00". A null
        // part prints as "null".
        return "$title\n\n$nickname $createtime"
    }
}
