/*
 * Holds typed references to the member screen's bar and its two text buttons, plus one bindable
 * User. The avatar and nickname views are bound from that user by the implementing subclass rather
 * than exposed here. Callers pass data only through setUser and read it back through getUser.
 */
package com.telnevel.yonglian.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.telnevel.yonglian.base.User;

/**
 * Binding of fragment_shop_my: the member card of the signed-in user, address and order entries.
 */
public abstract class FragmentShopMyBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clBar;
    @NonNull
    public final TextView btnSetting;
    @NonNull
    public final TextView btnOrder;
    /**
     * Holds whatever setUser last stored, null included; getUser returns this field directly.
     */
    protected User mUser;

    protected FragmentShopMyBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clBar, TextView btnSetting, TextView btnOrder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBar = clBar;
        this.btnSetting = btnSetting;
        this.btnOrder = btnOrder;
    }

    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        return mUser;
    }
}
