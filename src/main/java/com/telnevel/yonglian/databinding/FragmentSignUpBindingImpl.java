/*
 * Drives the sign-up form from seven bindable strings, each with its own dirty bit from 0x1 to
 * 0x40, plus 0x80 for a full rebind. Each setter stores its value, sets its bit, notifies its
 * property id and requests a pass. executeBindings snapshots and clears the flags under a lock,
 * then writes only the fields whose bit or the full bit is set. On a full pass it also installs a
 * watcher on each of the five edit fields, and every edit calls back into the matching setter.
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

public class FragmentSignUpBindingImpl extends FragmentSignUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views not bound to data take slots 7 to 9; slots 1 to 6 are the data-bound views found
        // by tag.
        sViewsWithIds.put(R.id.rlBar, 7);
        sViewsWithIds.put(R.id.ivBack, 8);
        sViewsWithIds.put(R.id.tvSignUp, 9);
    }
    // views
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings uses 10 slots: slot 0 is the root, slots 1 to 5 are the edit fields, slot 6
        // is tvVerify and slots 7 to 9 come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's argument order is not the slot order, for example ivBack is slot 8 but the
        // first view argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Slots 1 to 5 are, in order, the mobile, verification code, password, confirmation and
        // invite fields; the setText calls and watchers below rely on this order.
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.tvVerify.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit; every mask in executeBindings includes it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (54 == variableId) {
            setMobile((java.lang.String) variable);
        }
        else if (43 == variableId) {
            setVerify((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setPassword((java.lang.String) variable);
        }
        else if (59 == variableId) {
            setConfirm((java.lang.String) variable);
        }
        else if (64 == variableId) {
            setInvite((java.lang.String) variable);
        }
        else if (74 == variableId) {
            setEmail((java.lang.String) variable);
        }
        else if (73 == variableId) {
            setCodeText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMobile(@Nullable java.lang.String Mobile) {
        // Stored before the bit is set, so the scheduled pass reads the new value; this setter is
        // also called by mobileTextChanged on each edit.
        this.mMobile = Mobile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setVerify(@Nullable java.lang.String Verify) {
        this.mVerify = Verify;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setPassword(@Nullable java.lang.String Password) {
        this.mPassword = Password;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setConfirm(@Nullable java.lang.String Confirm) {
        this.mConfirm = Confirm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setInvite(@Nullable java.lang.String Invite) {
        this.mInvite = Invite;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setEmail(@Nullable java.lang.String Email) {
        this.mEmail = Email;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setCodeText(@Nullable java.lang.String CodeText) {
        // Bit 0x40 is read only by the tvVerify text check.
        this.mCodeText = CodeText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed local fields exist, since the count passed to super is 0, so this never asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps a bit set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The mask is the field's own bit OR 0x80. After setVerify alone the flags are 0x2: 0x82
        // matches and mboundView2 is written, while 0x81 & 0x2 is zero, so the mobile field is
        // skipped.
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, mMobile);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, mVerify);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, mPassword);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, mConfirm);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, mInvite);
        }
        // 0xc0 is codeText's 0x40 plus the full bit; a null codeText shows the sign_get_code
        // string, and any non-null text replaces it.
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.tvVerify, mCodeText != null ? mCodeText : this.tvVerify.getResources().getString(com.telnevel.yonglian.R.string.sign_get_code)); // @{codeText ?? @string/sign_get_code}
        }
        // Only a full pass installs the five watchers, so they attach once after invalidateAll and
        // not on passes caused by edits.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mobileTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, verifyTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, passwordTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, confirmTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, inviteTextChanged);
        }
    }
    // Inverse bindings: push edited text back into the variables
    private InverseBindingListener mobileTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Every edit calls setMobile, which rebinds mboundView1 with the same text; setText
            // skips writing an unchanged value, so the field is not reset.
            setMobile(TextViewBindingAdapter.getTextString(mboundView1));
        }
    };
    private InverseBindingListener verifyTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            setVerify(TextViewBindingAdapter.getTextString(mboundView2));
        }
    };
    private InverseBindingListener passwordTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            setPassword(TextViewBindingAdapter.getTextString(mboundView3));
        }
    };
    private InverseBindingListener confirmTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            setConfirm(TextViewBindingAdapter.getTextString(mboundView4));
        }
    };
    private InverseBindingListener inviteTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The invite field is the fifth slot, so its edits land in mInvite through setInvite.
            setInvite(TextViewBindingAdapter.getTextString(mboundView5));
        }
    };
}
