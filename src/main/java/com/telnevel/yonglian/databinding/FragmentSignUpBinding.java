/*
 * Holds the sign-up screen's bar, back icon, sign-up text and verify button, plus seven bindable
 * strings. Those strings are the mobile, verification code, password, confirmation, invite and
 * email values and the verify button's text. The form fields themselves are private to the
 * implementing subclass, which binds them in both directions. Callers read the entered values back
 * through the getters, and all setters are abstract.
 */
package com.telnevel.yonglian.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_sign_up: the form fields are two-way bound; codeText is the send-code
 * button's text.
 */
public abstract class FragmentSignUpBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RelativeLayout rlBar;
    @NonNull
    public final TextView tvSignUp;
    @NonNull
    public final TextView tvVerify;
    /**
     * Mirrors the first form field's text once the subclass's watcher is installed; it is null
     * until set or edited.
     */
    @Bindable
    protected String mMobile;
    @Bindable
    protected String mVerify;
    @Bindable
    protected String mPassword;
    /**
     * Mirrors the confirmation field; no comparison with mPassword is made in this binding.
     */
    @Bindable
    protected String mConfirm;
    @Bindable
    protected String mInvite;
    /**
     * Only stored and notified by the setter; the subclass binds no view to it.
     */
    @Bindable
    protected String mEmail;
    @Bindable
    protected String mCodeText;

    /**
     * Only the four views that callers need are public; the five edit fields stay inside the
     * subclass.
     */
    protected FragmentSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView ivBack, RelativeLayout rlBar, TextView tvSignUp, TextView tvVerify) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rlBar = rlBar;
        this.tvSignUp = tvSignUp;
        this.tvVerify = tvVerify;
    }

    public abstract void setMobile(@Nullable String mobile);

    @Nullable
    public String getMobile() {
        return mMobile;
    }

    public abstract void setVerify(@Nullable String verify);

    @Nullable
    public String getVerify() {
        return mVerify;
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

    public abstract void setInvite(@Nullable String invite);

    @Nullable
    public String getInvite() {
        return mInvite;
    }

    public abstract void setEmail(@Nullable String email);

    @Nullable
    public String getEmail() {
        return mEmail;
    }

    public abstract void setCodeText(@Nullable String codeText);

    @Nullable
    public String getCodeText() {
        return mCodeText;
    }
}
