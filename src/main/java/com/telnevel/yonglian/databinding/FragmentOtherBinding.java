/*
 * Wraps the fragment_other layout: it holds a typed reference to each view that has an id and four
 * bindable inputs (fixBar, showBanner, isMy, user) that decide what those views show. The static
 * inflate and bind factories pass the fragment_other layout id to ViewDataBinding, which returns
 * an instance of a concrete subtype that this class is cast to. That subtype implements the
 * abstract setters, while the getters here only read the protected fields those setters write. The
 * view fields are final and are assigned once, in the constructor, from the arguments the subtype
 * supplies.
 */
package com.telnevel.yonglian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telnevel.yonglian.R;
import com.telnevel.yonglian.base.User;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentOtherBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clBar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCertification;
    @NonNull
    public final ImageView ivDate;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ImageView ivUserBG;
    @NonNull
    public final ImageView ivUserShadow;
    @NonNull
    public final LinearLayout llFans;
    @NonNull
    public final LinearLayout llFollow;
    @NonNull
    public final LinearLayout llFunction;
    @NonNull
    public final LinearLayout llPoints;
    @NonNull
    public final NestedScrollView nsv;
    @NonNull
    public final RelativeLayout rlAD;
    @NonNull
    public final RecyclerView rv0;
    @NonNull
    public final RecyclerView rv1;
    @NonNull
    public final RecyclerView rv2;
    @NonNull
    public final RecyclerView rvTop;
    @NonNull
    public final SmartRefreshLayout srl;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvCenter;
    @NonNull
    public final TextView tvFollow;
    @NonNull
    public final TextView tvIntroduction;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final View vBackground;
    @NonNull
    public final ViewPager vpAD;
    /**
     * The four bindable fields start as false, false, false and null until a setter runs. The
     * getters below return them directly and do not schedule any view update.
     */
    @Bindable
    protected boolean mFixBar;
    @Bindable
    protected boolean mShowBanner;
    @Bindable
    protected boolean mIsMy;
    @Bindable
    protected User mUser;

    /**
     * _localFieldCount is the number of observable objects the base class tracks (the concrete
     * class passes 0). Views must arrive in parameter order. Several parameters share a type, for
     * example ten ImageView or TextView slots, so swapping two of them still compiles but wires
     * the wrong view.
     */
    protected FragmentOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clBar, ImageView ivBack, ImageView ivCertification, ImageView ivDate,
        ImageView ivHead, ImageView ivShare, ImageView ivUserBG, ImageView ivUserShadow,
        LinearLayout llFans, LinearLayout llFollow, LinearLayout llFunction,
        LinearLayout llPoints, NestedScrollView nsv, RelativeLayout rlAD, RecyclerView rv0,
        RecyclerView rv1, RecyclerView rv2, RecyclerView rvTop, SmartRefreshLayout srl,
        TextView tvAdd, TextView tvCenter, TextView tvFollow, TextView tvIntroduction,
        TextView tvMessage, TextView tvName, View vBackground, ViewPager vpAD) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBar = clBar;
        this.ivBack = ivBack;
        this.ivCertification = ivCertification;
        this.ivDate = ivDate;
        this.ivHead = ivHead;
        this.ivShare = ivShare;
        this.ivUserBG = ivUserBG;
        this.ivUserShadow = ivUserShadow;
        this.llFans = llFans;
        this.llFollow = llFollow;
        this.llFunction = llFunction;
        this.llPoints = llPoints;
        this.nsv = nsv;
        this.rlAD = rlAD;
        this.rv0 = rv0;
        this.rv1 = rv1;
        this.rv2 = rv2;
        this.rvTop = rvTop;
        this.srl = srl;
        this.tvAdd = tvAdd;
        this.tvCenter = tvCenter;
        this.tvFollow = tvFollow;
        this.tvIntroduction = tvIntroduction;
        this.tvMessage = tvMessage;
        this.tvName = tvName;
        this.vBackground = vBackground;
        this.vpAD = vpAD;
    }

    /**
     * The concrete setter stores the flag, marks it changed and schedules a rebind. Reading
     * getFixBar right after the call already returns the new value, even though the views change
     * later.
     */
    public abstract void setFixBar(boolean fixBar);

    public boolean getFixBar() {
        return mFixBar;
    }

    public abstract void setShowBanner(boolean showBanner);

    public boolean getShowBanner() {
        return mShowBanner;
    }

    public abstract void setIsMy(boolean isMy);

    public boolean getIsMy() {
        return mIsMy;
    }

    /**
     * Null is accepted here. The concrete class then binds default values: null text, counts shown
     * as "0", and the not-followed button state.
     */
    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        return mUser;
    }

    /**
     * Uses DataBindingUtil.getDefaultComponent. The concrete class needs a component that supplies
     * FragmentBindingAdapters, so a default component must be set before inflating, or
     * construction fails.
     */
    @NonNull
    public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_other, attaching it to root only when
        // attachToRoot is true, and binds the result to a new binding object.
        return ViewDataBinding.<FragmentOtherBinding>inflateInternal(inflater, R.layout.fragment_other, root, attachToRoot, component);
    }

    /**
     * With no parent, the inflated root gets no layout params from a container and is not attached
     * anywhere. The caller must add it to a parent.
     */
    @NonNull
    public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentOtherBinding>inflateInternal(inflater, R.layout.fragment_other, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_other layout. The lookup uses
     * R.layout.fragment_other, so a view from another layout does not produce this binding.
     */
    public static FragmentOtherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOtherBinding bind(@NonNull View view, @Nullable Object component) {
        // The protected ViewDataBinding.bind resolves the binding for this layout id. The cast
        // narrows the result to the abstract type, so callers see only the members declared above.
        return (FragmentOtherBinding)bind(component, view, R.layout.fragment_other);
    }
}
