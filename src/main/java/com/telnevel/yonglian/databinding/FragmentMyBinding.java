/*
 * Declares the My-centre view handles and one bindable User that feeds the avatar and name. The
 * subclass passes all nineteen views, already located, into the constructor and implements setUser
 * so that a change schedules a rebind; getUser only returns the last value set, or null before any
 * set. The row layouts, bar views and unread badge are held only as public final fields, and no
 * bindable property here writes to them.
 */
package com.telnevel.yonglian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_my: the signed-in user's card and the rows of the My centre.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivHead;
    @NonNull
    public final android.widget.ImageView ivLittle;
    @NonNull
    public final android.widget.LinearLayout llBind;
    @NonNull
    public final android.widget.LinearLayout llCode;
    @NonNull
    public final android.widget.LinearLayout llFollow;
    @NonNull
    public final android.widget.LinearLayout llHomepage;
    @NonNull
    public final android.widget.LinearLayout llInvite;
    @NonNull
    public final android.widget.LinearLayout llMall;
    @NonNull
    public final android.widget.LinearLayout llMessage;
    @NonNull
    public final android.widget.LinearLayout llMyPoint;
    @NonNull
    public final android.widget.LinearLayout llOrder;
    @NonNull
    public final android.widget.LinearLayout llPointRecord;
    @NonNull
    public final android.widget.LinearLayout llSettings;
    @NonNull
    public final android.widget.RelativeLayout rlBar;
    @NonNull
    public final android.widget.RelativeLayout rlEltevanRecord;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvUnread;
    @NonNull
    public final android.view.View vBar;
    /**
     * Read by the subclass's executeBindings for the avatar and nickname; a null user sends null
     * for both.
     */
    @Bindable
    protected com.telnevel.yonglian.base.User mUser;

    /**
     * Every argument is stored unchanged. The order must match the subclass's slot picks, since
     * many arguments share a type and a swap would still compile but point a field at the wrong
     * row.
     */
    protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, android.widget.ImageView ivHead, android.widget.ImageView ivLittle, android.widget.LinearLayout llBind, android.widget.LinearLayout llCode, android.widget.LinearLayout llFollow, android.widget.LinearLayout llHomepage, android.widget.LinearLayout llInvite, android.widget.LinearLayout llMall, android.widget.LinearLayout llMessage, android.widget.LinearLayout llMyPoint, android.widget.LinearLayout llOrder, android.widget.LinearLayout llPointRecord, android.widget.LinearLayout llSettings, android.widget.RelativeLayout rlBar, android.widget.RelativeLayout rlEltevanRecord, android.widget.TextView tvName, android.widget.TextView tvUnread, android.view.View vBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivHead = ivHead;
        this.ivLittle = ivLittle;
        this.llBind = llBind;
        this.llCode = llCode;
        this.llFollow = llFollow;
        this.llHomepage = llHomepage;
        this.llInvite = llInvite;
        this.llMall = llMall;
        this.llMessage = llMessage;
        this.llMyPoint = llMyPoint;
        this.llOrder = llOrder;
        this.llPointRecord = llPointRecord;
        this.llSettings = llSettings;
        this.rlBar = rlBar;
        this.rlEltevanRecord = rlEltevanRecord;
        this.tvName = tvName;
        this.tvUnread = tvUnread;
        this.vBar = vBar;
    }

    /**
     * Implemented by the subclass to set its dirty bit, notify observers and request a rebind.
     */
    public abstract void setUser(@Nullable com.telnevel.yonglian.base.User user);

    @Nullable
    public com.telnevel.yonglian.base.User getUser() {
        return mUser;
    }
}
