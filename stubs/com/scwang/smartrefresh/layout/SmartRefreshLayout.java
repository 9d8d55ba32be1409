/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served): the served 2.0.5
 * layout under its 1.x name, so the bindings and layouts that name it get the real one.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout {
    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
