/*
 * Stand-in for SmartRefreshHeader 1.x's MaterialHeader (not served): the served 2.0.5 header
 * under its 1.x name.
 */
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.util.AttributeSet;

public class MaterialHeader extends com.scwang.smart.refresh.header.MaterialHeader {
    public MaterialHeader(Context context) {
        super(context);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
