// Stand-in for TUIKit's ICustomMessageViewGroup (Tencent IM UI kit, not served): where a custom message draws its views.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;

public interface ICustomMessageViewGroup {
    void addMessageItemView(View view);
}
