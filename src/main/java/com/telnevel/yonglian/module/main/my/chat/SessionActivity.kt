/*
 * Shows a conversation list screen. onCreate loads the layout, starts the chat-config request,
 * configures the ConversationLayout's title bar and item listeners, then loads user profiles in a
 * coroutine. Both network calls deliver their results on the main thread to callback objects that
 * receive this activity. requestChatUser is public and reports its result through
 * ChatOpenCallback.
 */
package com.telnevel.yonglian.module.main.my.chat

import android.os.Bundle
import android.view.View
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseAppCompatActivity
import app.common.AppConfig
import app.net.RetrofitClient
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import app.chat.session.ChatConfigCallback
import app.chat.session.ChatOpenCallback
import app.chat.session.CloseClickListener2
import app.chat.session.ConversationClickListener
import app.chat.session.ConversationLongClickListener
import app.chat.session.LoadUsersProfileCoroutine
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SessionActivity : BaseAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_session)
        setStatusBar(true)
        // Only the subscription is set up here; the result reaches ChatConfigCallback on the main
        // thread, independent of the layout setup below.
        requestChatConfig()
        val cl = findViewById<ConversationLayout>(R.id.cl)
        cl.initDefault()

        cl.titleBar.setTitle("会话", ITitleBarLayout.POSITION.MIDDLE)
        // Only the left group stays visible, and tapping it goes to CloseClickListener2.
        cl.titleBar.rightGroup.visibility = View.GONE
        cl.titleBar.leftGroup.visibility = View.VISIBLE
        cl.titleBar.leftGroup.setOnClickListener(CloseClickListener2(this))

        cl.conversationList.setOnItemClickListener(ConversationClickListener(this))
        cl.conversationList.setOnItemLongClickListener(ConversationLongClickListener(this))

        // The LoadUsersProfileCoroutine instance is invoked as a function on the Default
        // dispatcher, so the loading stays off the main thread.
        GlobalScope.launch(Dispatchers.Default) { LoadUsersProfileCoroutine(this@SessionActivity)() }
    }

    private fun requestChatConfig() {
        RetrofitClient.api.chat_get_chat_config("")
            .observeOn(
                AndroidSchedulers.mainThread()//结果返回线程
            ).subscribe(ChatConfigCallback(this))
    }

    fun requestChatUser(userId: String) {
        val user = HashMap<String, String>()
        // deviceId is converted with toString(), so a null deviceId is sent as the text "null"
        // rather than failing.
        user["token"] = AppConfig.deviceId.toString()
        user["user_id"] = userId
        RetrofitClient.api.chat_check_user(user)
            .observeOn(
                AndroidSchedulers.mainThread()//结果返回线程
            ).subscribe(ChatOpenCallback(this))
    }
}
