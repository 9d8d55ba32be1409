/*
 * Shows a blacklist switch for one user, whose id comes from the intent extra "id". The title bar
 * gets a fixed title and a close listener, and its right group is hidden. The switch gets a toggle
 * listener, and both listeners receive this activity with its public userId and blocked fields.
 * The IM blacklist is then requested with BlackStatusCallback.
 */
package com.telnevel.yonglian.module.main.my.chat

import android.os.Bundle
import android.view.View
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseAppCompatActivity
import com.tencent.imsdk.TIMFriendshipManager
import android.widget.Switch
import app.chat.session.BlackCloseClickListener
import app.chat.session.BlackStatusCallback
import app.chat.session.BlackToggleClickListener
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout

class ChatBlackActivity : BaseAppCompatActivity() {
    var userId: String? = ""
    /**
     * Starts false, and nothing in this class changes it.
     */
    var blocked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_black)

        setStatusBar(true)

        userId = intent.getStringExtra("id")
        val conversation_title = findViewById<TitleBarLayout>(R.id.conversation_title)
        val sBlack = findViewById<Switch>(R.id.sBlack)
        conversation_title.middleTitle.setText(R.string.black_list)
        conversation_title.leftGroup.setOnClickListener(BlackCloseClickListener(this))
        conversation_title.rightGroup.visibility = View.GONE
        sBlack.setOnClickListener(BlackToggleClickListener(this))

        TIMFriendshipManager.getInstance().getBlackList(BlackStatusCallback(this))
    }
}
