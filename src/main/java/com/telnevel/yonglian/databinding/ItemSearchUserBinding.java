/*
 * Declares the views and variables of one search-result row: the follow TextView, the SearchUser
 * shown and whether the follow button appears. The setters are abstract, so the subclass decides
 * how a change is scheduled for rebinding, and the getters read the protected fields those setters
 * write.
 */
package com.telnevel.yonglian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_search_user: a user found by search, with a follow button.
 */
public abstract class ItemSearchUserBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvFollow;
    /**
     * Written only by the subclass's setters, so the getter returns the new value even before the
     * next rebind has applied it to the views.
     */
    @Bindable
    protected com.telnevel.yonglian.base.SearchUser mUser;
    @Bindable
    protected boolean mShowFollow;

    protected ItemSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvFollow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvFollow = tvFollow;
    }

    public abstract void setUser(@Nullable com.telnevel.yonglian.base.SearchUser user);

    @Nullable
    public com.telnevel.yonglian.base.SearchUser getUser() {
        return mUser;
    }

    public abstract void setShowFollow(boolean showFollow);

    public boolean getShowFollow() {
        return mShowFollow;
    }
}
