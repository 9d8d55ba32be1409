// Stand-in for TUIKit's ChatLayout (Tencent IM UI kit, not served): a one-to-one chat: title bar, messages, and an input that sends text through ConversationManagerKit.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class ChatLayout extends FrameLayout {
    private final TitleBarLayout titleBar;
    private final MessageLayout messageLayout;
    private final EditText input;
    private final Button send;
    private final Runnable refresh;
    private ChatInfo chatInfo;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        titleBar = new TitleBarLayout(context);
        messageLayout = new MessageLayout(context);
        LinearLayout inputBar = new LinearLayout(context);
        input = new EditText(context);
        send = new Button(context);
        send.setText("发送");
        inputBar.addView(input, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        inputBar.addView(send);
        column.addView(titleBar);
        column.addView(messageLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        column.addView(inputBar);
        addView(column);
        refresh = () -> messageLayout.setMessages(ConversationManagerKit.getInstance().getMessages(chatInfo.getId()));
    }

    /**
     * The kit's initDefault also sets up the title bar, input panel and message list; here only
     * the send button is wired, so tapping send does nothing before this call.
     */
    public void initDefault() {
        send.setOnClickListener(v -> sendMessage());
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        titleBar.setTitle(chatInfo.getId(), ITitleBarLayout.POSITION.MIDDLE);
        ConversationManagerKit kit = ConversationManagerKit.getInstance();
        kit.addChangeListener(refresh);
        kit.setOpenChat(chatInfo.getId());
    }

    public void exitChat() {
        ConversationManagerKit.getInstance().removeChangeListener(refresh);
        ConversationManagerKit.getInstance().setOpenChat(null);
    }

    /** A message goes out only for a logged-in user, as the IM service would have it. */
    private void sendMessage() {
        String user = TIMManager.getInstance().getLoginUser();
        String text = input.getText().toString();
        if (TextUtils.isEmpty(user) || TextUtils.isEmpty(text) || chatInfo == null) {
            return;
        }
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        TIMMessage message = new TIMMessage();
        message.addElement(elem);
        input.setText("");
        // The message only goes to ConversationManagerKit; the kit sends it through the IM service
        // and can report a failed send.
        ConversationManagerKit.getInstance().addMessage(chatInfo.getId(), new MessageInfo(message, user, true));
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }
}
