// Stand-in for TUIKit's MessageLayout (Tencent IM UI kit, not served): a chat's messages, a row each: the sender, then the text or the custom message's own views.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.Collections;
import java.util.List;

/**
 * Lays out each message as one row: the sender's id and a full-width colon as plain text, then a
 * frame that the draw listener fills when the first element is custom, or a text view showing the
 * message's extra text otherwise. TUIKit's own layout draws avatars and bubbles instead.
 * setMessages swaps in the list and scrolls to its last item.
 */
public class MessageLayout extends RecyclerView {
    private List<MessageInfo> messages = Collections.emptyList();
    private IOnCustomMessageDrawListener drawListener;
    private OnItemClickListener itemClickListener;

    public MessageLayout(Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<ViewHolder>() {
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                LinearLayout row = new LinearLayout(parent.getContext());
                row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                row.addView(new TextView(parent.getContext()));
                row.addView(new FrameLayout(parent.getContext()), new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                return new ViewHolder(row) {
                };
            }

            public void onBindViewHolder(ViewHolder holder, int position) {
                MessageInfo info = messages.get(position);
                LinearLayout row = (LinearLayout) holder.itemView;
                TextView icon = (TextView) row.getChildAt(0);
                FrameLayout content = (FrameLayout) row.getChildAt(1);
                icon.setText(info.getFromUser() + "：");
                icon.setOnClickListener(v -> {
                    if (itemClickListener != null) itemClickListener.onUserIconClick(v, holder.getAdapterPosition(), info);
                });
                row.setOnLongClickListener(v -> {
                    if (itemClickListener != null) itemClickListener.onMessageLongClick(v, holder.getAdapterPosition(), info);
                    return true;
                });
                content.removeAllViews();
                if (info.getTIMMessage().getElement(0) instanceof TIMCustomElem && drawListener != null) {
                    drawListener.onDraw(content::addView, info);
                } else {
                    TextView text = new TextView(content.getContext());
                    text.setText(info.getExtra());
                    content.addView(text);
                }
            }

            public int getItemCount() {
                return messages.size();
            }
        });
    }

    public void setOnCustomMessageDrawListener(IOnCustomMessageDrawListener listener) {
        drawListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /** Shows these messages (the conversation's own list), scrolled to the newest. */
    public void setMessages(List<MessageInfo> messages) {
        this.messages = messages;
        getAdapter().notifyDataSetChanged();
        scrollToPosition(Math.max(0, messages.size() - 1));
    }

    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);
    }
}
