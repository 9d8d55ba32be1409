// Stand-in for TUIKit's ITitleBarLayout (Tencent IM UI kit, not served).
package com.tencent.qcloud.tim.uikit.base;

public interface ITitleBarLayout {
    void setTitle(String title, POSITION position);

    enum POSITION {
        /**
         * Only MIDDLE here; the kit also has LEFT and RIGHT.
         */
        MIDDLE
    }
}
