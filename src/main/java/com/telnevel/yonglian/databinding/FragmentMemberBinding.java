/*
 * Declares the member screen's back-button handle and one bindable User. The subclass implements
 * setUser so a change can trigger a rebind, while getUser returns the last value set, or null
 * before any set.
 */
package com.telnevel.yonglian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_member: the member card of the cached user.
 */
public abstract class FragmentMemberBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    @Bindable
    protected com.telnevel.yonglian.base.User mUser;

    protected FragmentMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
    }

    public abstract void setUser(@Nullable com.telnevel.yonglian.base.User user);

    @Nullable
    public com.telnevel.yonglian.base.User getUser() {
        return mUser;
    }
}
