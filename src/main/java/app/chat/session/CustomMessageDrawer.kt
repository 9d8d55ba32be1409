/*
 * Renders a custom chat message as a vertical list of notification cards. The first element's
 * bytes hold a JSON array of content entries, and each entry inflates one card. Tapping a card
 * hands its entry to the chat activity to open, and the container is attached only if every step
 * succeeds.
 */
package app.chat.session

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.image.request.ImageLoader
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.CustomContent
import com.telnevel.yonglian.module.main.my.chat.ChatActivity
import com.tencent.imsdk.TIMCustomElem
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import timber.log.Timber

class CustomMessageDrawer(private val activity: ChatActivity) : IOnCustomMessageDrawListener {

    /**
     * Keeps the generic list type so Gson builds CustomContent objects rather than untyped maps.
     */
    private class CustomContentListToken : TypeToken<List<CustomContent?>?>()

    override fun onDraw(iCustomMessageViewGroup: ICustomMessageViewGroup?, messageInfo: MessageInfo?) {
        val customLayout = LinearLayout(activity)
        customLayout.layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        customLayout.orientation = LinearLayout.VERTICAL
        try {
            // Assumes the first element is a TIMCustomElem, and any other element type fails the
            // cast and ends in the catch block.
            val elem = messageInfo!!.getTIMMessage().getElement(0) as TIMCustomElem
            Timber.d(elem.type.toString() + "\t" + String(elem.data))
            val gson = Gson()
            // The bytes are decoded with the platform default charset, and the JSON must be an
            // array: an array of three objects yields one banner and two sub items.
            val customContentList: List<CustomContent> = gson.fromJson(String(elem.data), CustomContentListToken().type)
            // An empty array adds no cards, yet the empty container is still attached below.
            if (!customContentList.isNullOrEmpty()) {
                for (i in customContentList.indices) {
                    // Inflated with the container as parent for layout params but not attached,
                    // since addView does that at the end of each pass.
                    val itemView = activity.layoutInflater.inflate(R.layout.item_chat_notification, customLayout, false)
                    // the first entry is shown as a banner, the others as sub items
                    if (i == 0) {
                        val pos = i
                        itemView.findViewById<View>(R.id.rlBanner).visibility = TextView.VISIBLE
                        itemView.findViewById<View>(R.id.llSub).visibility = TextView.GONE
                        itemView.findViewById<View>(R.id.rlBanner).setOnClickListener {
                            activity.openCustomContent(customContentList[pos])
                        }
                        if (!TextUtils.isEmpty(customContentList[i].image)) {
                            ImageLoader.with(activity).load(customContentList[i].image)
                                .into(itemView.findViewById<ImageView>(R.id.ivBanner))
                        }
                        val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
                        tvTitle.text = customContentList[i].title
                    } else {
                        val pos = i
                        // Sub items keep the visibility their layout defines and only get their
                        // click, image and title.
                        itemView.findViewById<View>(R.id.llSub).setOnClickListener {
                            activity.openCustomContent(customContentList[pos])
                        }
                        if (!TextUtils.isEmpty(customContentList[i].image)) {
                            ImageLoader.with(activity).load(customContentList[i].image)
                                .into(itemView.findViewById<ImageView>(R.id.ivSub))
                        }
                        val tvSub = itemView.findViewById<TextView>(R.id.tvSub)
                        tvSub.text = customContentList[i].title
                    }
                    customLayout.addView(itemView)
                }
            }
            // Skipped when anything above throws, so a bad payload draws nothing and is only
            // logged.
            iCustomMessageViewGroup!!.addMessageItemView(customLayout)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

}
