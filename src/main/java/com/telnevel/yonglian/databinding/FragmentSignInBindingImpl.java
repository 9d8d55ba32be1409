/*
 * Drives the sign-in views from six bindable values using one dirty bit per value, 0x1 to 0x20,
 * plus 0x40 for a full rebind. Each setter stores its value, sets its bit, notifies its property
 * id and requests a pass. executeBindings snapshots and clears the flags, then updates only the
 * views whose bit, or the full bit, is set. The full pass also installs text watchers on the two
 * edit fields, and these call setMobile and setPassword on every edit, making those two values
 * two-way.
 */
package com.telnevel.yonglian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnevel.yonglian.R;

public class FragmentSignInBindingImpl extends FragmentSignInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids not bound to data occupy slots 5 to 11; slots 1 to 4 are the data-bound views found
        // by tag.
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.ivClear, 6);
        sViewsWithIds.put(R.id.tvSwitch, 7);
        sViewsWithIds.put(R.id.tvForget, 8);
        sViewsWithIds.put(R.id.tvSignUp, 9);
        sViewsWithIds.put(R.id.tvAgreement, 10);
        sViewsWithIds.put(R.id.tvPolicy, 11);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings uses 12 slots: slot 0 is the root, slots 1 to 4 are etMobile, etPassword,
        // tvSignIn and tvVerify, and the rest come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from the slot order, for example tvAgreement is
        // slot 10 but the fifth view argument, so each cast must follow the id map.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags of the four data-bound views after they are found, so their binding tags
        // stay only on unbound layouts.
        this.etMobile.setTag(null);
        this.etPassword.setTag(null);
        this.tvSignIn.setTag(null);
        this.tvVerify.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit; every test in executeBindings includes it, so the
                // next pass writes every view and installs the watchers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a setter since the last pass, means a pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id not listed, leaving the state unchanged. Ids 70 and 71 unbox the
     * argument, so those two need a non-null Boolean.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (54 == variableId) {
            setMobile((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setPassword((java.lang.String) variable);
        }
        else if (72 == variableId) {
            setPasswordHint((java.lang.String) variable);
        }
        else if (73 == variableId) {
            setCodeText((java.lang.String) variable);
        }
        else if (70 == variableId) {
            setPasswordVisible((boolean) variable);
        }
        else if (71 == variableId) {
            setLoginEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMobile(@Nullable java.lang.String Mobile) {
        // The field is assigned before the bit, so the pass that requestRebind schedules reads the
        // new value; notifyPropertyChanged(54) lets observers of this binding see the change.
        this.mMobile = Mobile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setPassword(@Nullable java.lang.String Password) {
        // Also reached from passwordTextChanged on every edit of etPassword.
        this.mPassword = Password;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setPasswordHint(@Nullable java.lang.String PasswordHint) {
        this.mPasswordHint = PasswordHint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setCodeText(@Nullable java.lang.String CodeText) {
        this.mCodeText = CodeText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setPasswordVisible(boolean PasswordVisible) {
        // Marks bit 0x10, which only the tvVerify visibility check reads.
        this.mPasswordVisible = PasswordVisible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setLoginEnabled(boolean LoginEnabled) {
        // Marks bit 0x20, which only the tvSignIn enabled check reads.
        this.mLoginEnabled = LoginEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed local fields, since the count passed to super is 0, so no field
        // change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the same lock the setters use, so a setter
            // racing with this pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each mask is the value's own bit OR the full bit. After setMobile alone the flags are
        // 0x1: 0x41 & 0x1 is non-zero, so etMobile is written, while 0x42 & 0x1 is zero, so
        // etPassword is left alone.
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.etMobile, mMobile);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.etPassword, mPassword);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.etPassword.setHint(mPasswordHint);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // For example, a null codeText shows the sign_get_code string, and any non-null text,
            // even an empty one, replaces it.
            TextViewBindingAdapter.setText(this.tvVerify, mCodeText != null ? mCodeText : this.tvVerify.getResources().getString(com.telnevel.yonglian.R.string.sign_get_code)); // @{codeText ?? @string/sign_get_code}
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // the code button shows in code mode only
            this.tvVerify.setVisibility(mPasswordVisible ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.tvSignIn.setEnabled(mLoginEnabled);
        }
        // The watchers are installed only on a full pass, so after invalidateAll they attach once;
        // later passes from the setters alone (bits 0x1 to 0x20) never reach here.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etMobile, null, null, null, mobileTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, null, null, null, passwordTextChanged);
        }
    }
    // Inverse bindings: push edited text back into the variables
    private InverseBindingListener mobileTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The rebind caused by this call writes the same text back into etMobile, and setText
            // skips it because the text is unchanged.
            setMobile(TextViewBindingAdapter.getTextString(etMobile));
        }
    };
    private InverseBindingListener passwordTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            setPassword(TextViewBindingAdapter.getTextString(etPassword));
        }
    };
}
