/*
 * Declares the views of the points screen that callers reach directly (the back icon, the mall and
 * record rows and the bar) plus one bindable User. Subclasses supply setUser, which stores the
 * user in mUser, and getUser reads that same field back.
 */
package com.telnevel.yonglian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_point: the user's points, the mall and the records rows.
 */
public abstract class FragmentPointBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout llMall;
    @NonNull
    public final android.widget.LinearLayout llRecord;
    @NonNull
    public final android.widget.RelativeLayout rlBar;
    /**
     * Null until setUser is first called. The subclass reads it when it fills the score text.
     */
    @Bindable
    protected com.telnevel.yonglian.base.User mUser;

    protected FragmentPointBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, android.widget.LinearLayout llMall, android.widget.LinearLayout llRecord, android.widget.RelativeLayout rlBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llMall = llMall;
        this.llRecord = llRecord;
        this.rlBar = rlBar;
    }

    public abstract void setUser(@Nullable com.telnevel.yonglian.base.User user);

    @Nullable
    public com.telnevel.yonglian.base.User getUser() {
        return mUser;
    }
}
