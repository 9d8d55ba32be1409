/*
 * Opens a one-to-one chat with the user whose id arrives in the intent extra "id", using the
 * Tencent IM UI ChatLayout. onCreate sets up the layout and custom message drawing, attaches
 * title-bar and item listeners that receive this activity and the chat id, and asks IM for the
 * peer's profile. loadChatUserInfo asks the app server for the peer's details and passes the
 * result to ChatLinkHandler. openCustomContent maps a CustomContent type to a WebActivity or a
 * MainActivity deep link. onDestroy leaves the chat.
 */
package com.telnevel.yonglian.module.main.my.chat

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseAppCompatActivity
import com.telnevel.yonglian.base.CustomContent
import com.telnevel.yonglian.module.main.MainActivity
import com.telnevel.yonglian.module.main.WebActivity
import app.common.AppConfig
import app.image.request.ImageLoader as GlideApp
import app.net.RetrofitClient
import com.tencent.imsdk.TIMConversationType
import io.reactivex.android.schedulers.AndroidSchedulers
import com.tencent.imsdk.TIMFriendshipManager
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import app.chat.session.BlackListClickListener
import app.chat.session.ChatItemClickListener
import app.chat.session.ChatLinkHandler
import app.chat.session.CloseClickListener
import app.chat.session.CustomMessageDrawer
import app.chat.session.ProfileTitleCallback
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout

/**
 * 聊天界面
 */
class ChatActivity : BaseAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat)

        setStatusBar(true)
        val cl = findViewById<ChatLayout>(R.id.cl)

        cl.initDefault()
        cl.messageLayout.setOnCustomMessageDrawListener(CustomMessageDrawer(this))

        val chatInfo = ChatInfo()
        // getStringExtra returns null when the extra is missing, and that null then flows into
        // ChatInfo, the listeners and the profile request.
        val chatId = intent.getStringExtra("id")
        chatInfo.id = chatId
        chatInfo.type = TIMConversationType.C2C
        cl.setChatInfo(chatInfo)
        cl.titleBar.leftGroup.setOnClickListener(CloseClickListener(this))
        val iconWidth = resources.getDimensionPixelOffset(R.dimen.chat_more_icon_width)
        // Both sides are iconWidth times 24; for example, an iconWidth of 3 px loads a 72 by 72 px
        // image.
        GlideApp.with(this).load(R.mipmap.ic_chat_actions).override(iconWidth * 24, iconWidth * 24).into(cl.titleBar.rightIcon)
        cl.titleBar.rightGroup.setOnClickListener(BlackListClickListener(this, chatId))
        cl.messageLayout.setOnItemClickListener(ChatItemClickListener(this, chatId))
        TIMFriendshipManager.getInstance().getUsersProfile(listOf(chatId), true, ProfileTitleCallback(this))
    }

    fun loadChatUserInfo(chatId: String) {
        val params = HashMap<String, String>()
        // Throws when no device id is stored, unlike the fragment, which returns early in that
        // case.
        params["token"] = AppConfig.deviceId!!
        params["user_id"] = chatId
        RetrofitClient.service.chat_user_info(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ChatLinkHandler(this, chatId))
    }

    fun openCustomContent(customContent: CustomContent) {
        // Only types 0, 1, 2, 3 and 5 open anything; any other value, such as 4, is ignored. Type
        // 0 hands the url to WebActivity. Types 1 to 3 put the id and from_type=1 into a deep
        // link. Type 5 sends the id as user_id without from_type.
        when (customContent.type) {
            0 -> startActivity(Intent(this, WebActivity::class.java)
                    .putExtra("data", customContent.url))

            1 -> startActivity(Intent(this, MainActivity::class.java)
                    .apply {
                        data = Uri.parse("app://link.example?action=open_activity_info&id=${customContent.id}&from_type=1")
                    })

            2 -> startActivity(Intent(this, MainActivity::class.java)
                    .apply {
                        data = Uri.parse("app://link.example?action=open_news_info&id=${customContent.id}&from_type=1")
                    })

            3 -> startActivity(Intent(this, MainActivity::class.java)
                    .apply {
                        data = Uri.parse("app://link.example?action=open_article_post_info&id=${customContent.id}&from_type=1")
                    })

            5 -> startActivity(Intent(this, MainActivity::class.java)
                    .apply {
                        data = Uri.parse("app://link.example?action=open_user_info&user_id=${customContent.id}")
                    })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The layout is looked up again by id here because onCreate kept it only in a local
        // variable.
        findViewById<ChatLayout>(R.id.cl).exitChat()
    }
}
