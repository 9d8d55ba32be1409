/*
 * Exposes three views of the protocol screen (an image, the parent layout and the bar) as public
 * fields, plus one bindable title string. The subclass supplies setTitle, which stores the string
 * in mTitle and refreshes the bar text, and getTitle reads the same field.
 */
package com.telnevel.yonglian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_protocol: a titled bar over the web page parent.
 */
public abstract class FragmentProtocolBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView avatar;
    @NonNull
    public final android.widget.LinearLayout llParent;
    @NonNull
    public final android.widget.RelativeLayout rlBar;
    /**
     * Null until setTitle runs. A null title leaves the bar text empty.
     */
    @Bindable
    protected String mTitle;

    protected FragmentProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView avatar, android.widget.LinearLayout llParent, android.widget.RelativeLayout rlBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.llParent = llParent;
        this.rlBar = rlBar;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }
}
