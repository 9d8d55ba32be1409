/*
 * Wraps the fragment_password layout: it exposes the back image, the bar and the submit text view,
 * plus three nullable bindable strings (old, password, confirm). A concrete subtype implements the
 * setters, and the getters read the fields those setters write. The static factories inflate or
 * bind R.layout.fragment_password through ViewDataBinding, either with the default component or
 * with one passed in.
 */
package com.telnevel.yonglian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnevel.yonglian.R;

public abstract class FragmentPasswordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RelativeLayout rlBar;
    @NonNull
    public final TextView tvSubmit;
    /**
     * The three strings start as null and stay null until the matching setter runs. The getters
     * return them unchanged.
     */
    @Bindable
    protected String mOld;
    @Bindable
    protected String mPassword;
    @Bindable
    protected String mConfirm;

    /**
     * The views are final and assigned once, in the order the concrete constructor passes them.
     */
    protected FragmentPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, RelativeLayout rlBar, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rlBar = rlBar;
        this.tvSubmit = tvSubmit;
    }

    /**
     * Null is allowed for each of the three strings. The getter returns whatever value the last
     * setter stored.
     */
    public abstract void setOld(@Nullable String old);

    @Nullable
    public String getOld() {
        return mOld;
    }

    public abstract void setPassword(@Nullable String password);

    @Nullable
    public String getPassword() {
        return mPassword;
    }

    public abstract void setConfirm(@Nullable String confirm);

    @Nullable
    public String getConfirm() {
        return mConfirm;
    }

    @NonNull
    public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent, so it inherits whatever default component is
        // configured at the time of the call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPasswordBinding>inflateInternal(inflater, R.layout.fragment_password, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing a null parent and false means the root is neither attached nor given layout
        // params from a container.
        return ViewDataBinding.<FragmentPasswordBinding>inflateInternal(inflater, R.layout.fragment_password, null, false, component);
    }

    public static FragmentPasswordBinding bind(@NonNull View view) {
        // The view must be the root of an inflated fragment_password layout, because the lookup
        // uses that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPasswordBinding)bind(component, view, R.layout.fragment_password);
    }
}
