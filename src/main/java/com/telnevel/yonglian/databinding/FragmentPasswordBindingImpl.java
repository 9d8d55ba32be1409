/*
 * Binds three password boxes two ways to the old, new and confirm strings of the password screen.
 * Each setter stores its string, sets its bit (old 0x1, password 0x2, confirm 0x4), notifies
 * property listeners and requests a rebind; invalidateAll sets 0x8 for a full pass.
 * executeBindings writes a box only when its own bit or 0x8 is set. On the full pass it also
 * attaches a watcher to each box that feeds typed text back into the matching setter.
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

public class FragmentPasswordBindingImpl extends FragmentPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the three non-bound views get slots here, at 4 to 6; the edit boxes take slots 1 to
        // 3 and the root takes slot 0, which is why mapBindings is asked for 7 slots.
        sViewsWithIds.put(R.id.rl_bar, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_submit, 6);
    }
    // views
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in back button, title bar, submit order, which is not
        // their slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Maps an id to its setter; each id is the same one that setter passes to
        // notifyPropertyChanged. Any other id changes nothing and returns false. A non-String
        // value for a known id throws ClassCastException from the cast.
        if (20 == variableId) {
            setOld((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setPassword((java.lang.String) variable);
        }
        else if (59 == variableId) {
            setConfirm((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOld(@Nullable java.lang.String Old) {
        this.mOld = Old;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setPassword(@Nullable java.lang.String Password) {
        this.mPassword = Password;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setConfirm(@Nullable java.lang.String Confirm) {
        this.mConfirm = Confirm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked case: after setPassword alone the flags are 0x2. 0x9 & 0x2 and 0xc & 0x2 are 0,
        // while 0xa & 0x2 is not, so only the new-password box is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, mOld);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, mPassword);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, mConfirm);
        }
        // Watchers go on only during the full pass, so each box gets one watcher rather than one
        // per edit.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, oldTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, passwordTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, confirmTextChanged);
        }
    }
    // Inverse bindings: push edited text back into the variables
    private InverseBindingListener oldTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Typing in a box calls its setter, which rebinds and writes the same text back.
            // TextViewBindingAdapter.setText drops an unchanged text, so the cycle ends there.
            setOld(TextViewBindingAdapter.getTextString(mboundView1));
        }
    };
    private InverseBindingListener passwordTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            setPassword(TextViewBindingAdapter.getTextString(mboundView2));
        }
    };
    private InverseBindingListener confirmTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            setConfirm(TextViewBindingAdapter.getTextString(mboundView3));
        }
    };
}
