/*
 * Abstract binding for the fragment_forget layout. It exposes four views and holds five bindable
 * strings (confirm, mobile, password, verify and verifyText) in protected fields. Each string has
 * an abstract setter and a getter that returns the field unchanged, so a concrete subclass decides
 * how a set value reaches the views. Static inflate and bind factories pass DataBindingUtil's
 * default component to deprecated overloads, which give R.layout.fragment_forget to
 * ViewDataBinding.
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

public abstract class FragmentForgetBinding extends ViewDataBinding {

    /**
     * The view fields are final, assigned once in the constructor and fixed for the life of the
     * binding.
     */
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout rlBar;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvVerify;

    /**
     * Like the other bindable strings, this starts as null until a setter writes it, so callers of
     * the getter must handle null.
     */
    @Bindable
    protected String mConfirm;
    @Bindable
    protected String mMobile;
    @Bindable
    protected String mPassword;
    @Bindable
    protected String mVerify;
    /** The text of the send-code button: its label, then the countdown. */
    @Bindable
    protected String mVerifyText;

    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observable objects the
     * binding tracks.
     */
    protected FragmentForgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView ivBack, RelativeLayout rlBar, TextView tvSubmit,
                                    TextView tvVerify) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rlBar = rlBar;
        this.tvSubmit = tvSubmit;
        this.tvVerify = tvVerify;
    }

    /**
     * Left to a subclass, which is expected to store the value in mConfirm so that getConfirm
     * returns it.
     */
    public abstract void setConfirm(@Nullable String confirm);

    public abstract void setMobile(@Nullable String mobile);

    public abstract void setPassword(@Nullable String password);

    public abstract void setVerify(@Nullable String verify);

    public abstract void setVerifyText(@Nullable String verifyText);

    /**
     * Returns only what the last setVerifyText call stored; no view is read here.
     */
    @Nullable
    public String getVerifyText() {
        return mVerifyText;
    }

    @Nullable
    public String getMobile() {
        return mMobile;
    }

    @Nullable
    public String getVerify() {
        return mVerify;
    }

    @Nullable
    public String getPassword() {
        return mPassword;
    }

    @Nullable
    public String getConfirm() {
        return mConfirm;
    }

    /**
     * attachToRoot true adds the inflated layout to root; a null root gives the inflater no parent
     * to take layout params from.
     */
    @NonNull
    public static FragmentForgetBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentForgetBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_forget, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentForgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentForgetBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // A null root with attachToRoot false returns a detached view; the caller must add
        // getRoot() to a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_forget, null, false, component);
    }

    public static FragmentForgetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentForgetBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_forget layout for the cast to this
        // type to hold.
        return (FragmentForgetBinding)bind(component, view, R.layout.fragment_forget);
    }
}
