/*
 * Holds the sign-in screen's views and six bindable values that drive them. Mobile and password
 * follow their edit fields. The hint and the send-code text label the password field and the
 * verify button. Two flags switch the verify button's visibility and the sign-in button's enabled
 * state. All setters are abstract; the implementing subclass assigns the field, marks a dirty bit,
 * notifies the property and requests a rebind, while the getters read the fields directly.
 */
package com.telnevel.yonglian.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_sign_in: mobile and password are two-way bound to their fields;
 * passwordVisible is the password (true) or code (false) mode.
 */
public abstract class FragmentSignInBinding extends ViewDataBinding {
    @NonNull
    public final EditText etMobile;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvForget;
    @NonNull
    public final TextView tvPolicy;
    @NonNull
    public final TextView tvSignIn;
    @NonNull
    public final TextView tvSignUp;
    @NonNull
    public final TextView tvSwitch;
    @NonNull
    public final TextView tvVerify;
    /**
     * Kept equal to the mobile field's text once its watcher is installed; null until set or
     * edited.
     */
    @Bindable
    protected String mMobile;
    /**
     * Kept equal to the password field's text through its watcher.
     */
    @Bindable
    protected String mPassword;
    /**
     * Shown as the hint of etPassword; a null value is passed straight to setHint.
     */
    @Bindable
    protected String mPasswordHint;
    /**
     * Text of tvVerify; when null, the string resource sign_get_code is shown instead.
     */
    @Bindable
    protected String mCodeText;
    /**
     * When true, tvVerify is set to GONE; when false, it is VISIBLE.
     */
    @Bindable
    protected boolean mPasswordVisible;
    /**
     * Copied onto tvSignIn's enabled state on each pass where this flag or a full rebind is
     * pending.
     */
    @Bindable
    protected boolean mLoginEnabled;

    /**
     * Views are stored in parameter order; the subclass supplies them from the binding array in a
     * different slot order.
     */
    protected FragmentSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    EditText etMobile, EditText etPassword, ImageView ivBack, ImageView ivClear,
                                    TextView tvAgreement, TextView tvForget, TextView tvPolicy, TextView tvSignIn,
                                    TextView tvSignUp, TextView tvSwitch, TextView tvVerify) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etMobile = etMobile;
        this.etPassword = etPassword;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.tvAgreement = tvAgreement;
        this.tvForget = tvForget;
        this.tvPolicy = tvPolicy;
        this.tvSignIn = tvSignIn;
        this.tvSignUp = tvSignUp;
        this.tvSwitch = tvSwitch;
        this.tvVerify = tvVerify;
    }

    public abstract void setMobile(@Nullable String mobile);

    @Nullable
    public String getMobile() {
        return mMobile;
    }

    public abstract void setPassword(@Nullable String password);

    @Nullable
    public String getPassword() {
        return mPassword;
    }

    public abstract void setPasswordHint(@Nullable String passwordHint);

    @Nullable
    public String getPasswordHint() {
        return mPasswordHint;
    }

    public abstract void setCodeText(@Nullable String codeText);

    @Nullable
    public String getCodeText() {
        return mCodeText;
    }

    public abstract void setPasswordVisible(boolean passwordVisible);

    public boolean getPasswordVisible() {
        return mPasswordVisible;
    }

    public abstract void setLoginEnabled(boolean loginEnabled);

    public boolean getLoginEnabled() {
        return mLoginEnabled;
    }
}
