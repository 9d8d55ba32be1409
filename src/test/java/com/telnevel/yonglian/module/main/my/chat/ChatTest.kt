/*
 * Exercises chat on the IM SDK running in memory. Signing in to the app also logs in to IM, a
 * received message raises My centre's unread badge, and the conversation list, the chat screen and
 * the block switch work together. Messages are injected with ConversationManagerKit.receiveMessage
 * under a sender id. The session, chat and block activities are built with Robolectric from the
 * intents the app recorded, because started activities are recorded rather than launched. The
 * @Before logout runs first in every test.
 */
package com.telnevel.yonglian.module.main.my.chat

import android.view.View
import android.widget.Button
import android.widget.Switch
import android.widget.TextView
import com.telnevel.yonglian.R
import com.telnevel.yonglian.TestServer.backend
import com.telnevel.yonglian.TestServer.waitFor
import com.telnevel.yonglian.module.main.FeedTestHost
import com.telnevel.yonglian.module.main.FeedTestHost.route
import com.telnevel.yonglian.module.main.FeedTestHost.texts
import com.telnevel.yonglian.module.main.MainActivity
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMTextElem
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Chat (Tencent IM kept in memory on this machine), each test for a new user of its own. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    @Before
    fun imSignedOut() = TIMManager.getInstance().logout(null) // the IM session outlives a test's application

    /**
     * A new user per test, signed in on a fresh main activity.
     */
    private fun signedIn(mobile: String): MainActivity {
        FeedTestHost.newUser(mobile)
        return FeedTestHost.main().also { FeedTestHost.signIn(it, mobile) }
    }

    /**
     * Builds a message holding a single text element.
     */
    private fun said(text: String) = TIMMessage().apply { addElement(TIMTextElem().apply { setText(text) }) }

    @Test
    fun signingInSignsIntoChatAndAMessageShowsAsUnreadInMyCentre() {
        val main = signedIn("13918180031")
        // The IM login user is the app user's id as a string.
        waitFor { TIMManager.getInstance().loginUser == backend.user("13918180031")!!["user_id"].asString }
        val my = route(main, "goto_my")
        ConversationManagerKit.getInstance().receiveMessage("3", said("周末去书房吗"))
        // The badge must be visible and show a non-zero count.
        waitFor { my.view!!.findViewById<TextView>(R.id.tvUnread).let { it.visibility == View.VISIBLE && it.text.toString() != "0" } }
        // Opening the chat marks it read, and the null afterwards closes it again in the shared IM
        // instance.
        ConversationManagerKit.getInstance().setOpenChat("3") // read
        ConversationManagerKit.getInstance().setOpenChat(null)
    }

    @Test
    fun theConversationListOpensAChatWhereASentMessageShowsAndTheUserCanBeBlocked() {
        val main = signedIn("13918180032")
        waitFor { TIMManager.getInstance().loginUser != null }
        ConversationManagerKit.getInstance().receiveMessage("2", said("新书到店"))
        FeedTestHost.tap(route(main, "goto_my").view!!.findViewById(R.id.session)) // My centre's messages
        val sessions = Robolectric.buildActivity(SessionActivity::class.java, FeedTestHost.started(SessionActivity::class.java)).setup().get()
        val list = sessions.findViewById<ConversationLayout>(R.id.cl).conversationList
        FeedTestHost.idle()
        // Each row is a TextView whose text starts with the sender id and a newline; first throws
        // if sender 2's row is missing.
        val row = (0 until list.childCount).map { list.getChildAt(it) as TextView }.first { it.text.startsWith("2\n") }
        assertTrue(row.text.contains("新书到店"))
        FeedTestHost.tap(row) // chat/check_user, then the chat
        val chat = Robolectric.buildActivity(ChatActivity::class.java, FeedTestHost.started(ChatActivity::class.java)).setup().get()
        val layout = chat.findViewById<ChatLayout>(R.id.cl)
        FeedTestHost.fields(layout)[0].setText("周六见")
        // The layout's button sends what was typed into its first field.
        FeedTestHost.tap(FeedTestHost.find<Button>(layout)!!)
        assertTrue(texts(layout.messageLayout).contains("周六见"))
        // A new session list built after sending must show the sent text in sender 2's row.
        val later = Robolectric.buildActivity(SessionActivity::class.java).setup().get().findViewById<ConversationLayout>(R.id.cl).conversationList
        FeedTestHost.idle()
        assertTrue(texts(later).any { it.startsWith("2\n") && it.contains("周六见") })

        FeedTestHost.tap(layout.titleBar.rightGroup)
        val black = Robolectric.buildActivity(ChatBlackActivity::class.java, FeedTestHost.started(ChatBlackActivity::class.java)).setup().get()
        val block = black.findViewById<Switch>(R.id.sBlack)
        FeedTestHost.idle()
        // The user starts out unblocked.
        assertEquals(false, block.isChecked)
        FeedTestHost.tap(block)
        waitFor { block.isChecked }
        // Rebuilding from the same intent reads the state again, so a checked switch shows the
        // block was kept.
        val again = Robolectric.buildActivity(ChatBlackActivity::class.java, black.intent).setup().get()
        FeedTestHost.idle()
        assertTrue(again.findViewById<Switch>(R.id.sBlack).isChecked)
        FeedTestHost.tap(again.findViewById<Switch>(R.id.sBlack)) // unblock
        // Unblocking is confirmed by waiting for the switch to clear.
        waitFor { !again.findViewById<Switch>(R.id.sBlack).isChecked }
    }
}
