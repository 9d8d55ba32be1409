/*
 * Abstract binding for the fragment_dynamic_forward layout. It exposes seven views as final public
 * fields and keeps three bindable variables (content, title and type) in protected fields. It also
 * supplies static inflate and bind factories. The inflate and bind overloads without a component
 * pass DataBindingUtil's default component to their deprecated counterparts, which hand
 * R.layout.fragment_dynamic_forward to ViewDataBinding. The setters are abstract:
 * FragmentDynamicForwardBindingImpl implements them by writing the protected fields, and the
 * getters here return those fields unchanged.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnevel.yonglian.R;

public abstract class FragmentDynamicForwardBinding extends ViewDataBinding {

    /**
     * The view fields are assigned once, in the constructor, from the views the subclass mapped,
     * and cannot be replaced afterwards.
     */
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final RelativeLayout rlBar;

    @NonNull
    public final RecyclerView rvImage;

    @NonNull
    public final TextView tvPrivate;

    @NonNull
    public final TextView tvPublish;

    @NonNull
    public final TextView tvRelease;

    /**
     * Written only by the subclass setters, which includes text the user types being pushed back,
     * so getContent reports whichever came last: a set value or an edit.
     */
    @Bindable
    protected String mContent;
    @Bindable
    protected String mTitle;
    /**
     * Starts at 0. The subclass treats only 1 and 2 as selections, so 0 or any other value
     * highlights neither tvPrivate nor tvPublish.
     */
    @Bindable
    protected int mType;

    /**
     * _localFieldCount is how many observable objects the binding tracks;
     * FragmentDynamicForwardBindingImpl passes 0 because it watches none.
     */
    protected FragmentDynamicForwardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ImageView ivBack, LinearLayout llParent, RelativeLayout rlBar,
                                            RecyclerView rvImage, TextView tvPrivate, TextView tvPublish,
                                            TextView tvRelease) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llParent = llParent;
        this.rlBar = rlBar;
        this.rvImage = rvImage;
        this.tvPrivate = tvPrivate;
        this.tvPublish = tvPublish;
        this.tvRelease = tvRelease;
    }

    public abstract void setContent(@Nullable String content);

    public abstract void setTitle(@Nullable String title);

    public abstract void setType(int type);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Nullable
    public String getContent() {
        return mContent;
    }

    public int getType() {
        return mType;
    }

    @NonNull
    public static FragmentDynamicForwardBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentDynamicForwardBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with a null root the
        // inflater has no parent to take layout params from.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dynamic_forward, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDynamicForwardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentDynamicForwardBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // A null root with attachToRoot false leaves the view detached, so the caller must add
        // getRoot() to a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dynamic_forward, null, false, component);
    }

    public static FragmentDynamicForwardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentDynamicForwardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_dynamic_forward layout for this cast
        // to hold.
        return (FragmentDynamicForwardBinding)bind(component, view, R.layout.fragment_dynamic_forward);
    }
}
