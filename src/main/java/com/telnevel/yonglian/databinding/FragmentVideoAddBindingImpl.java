/*
 * Binds the video post page's title and content to two EditTexts in both directions, and a hint
 * string to a TextView. Setters store a value, set its bit under the lock, notify observers and
 * request a rebind; executeBindings takes and clears the bits and writes the matching views. On
 * the invalidate-all pass it also attaches text watchers whose listeners call setTitle and
 * setContent with the edited text, which marks those bits and requests another pass.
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

public class FragmentVideoAddBindingImpl extends FragmentVideoAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_bar, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_release, 6);
        sViewsWithIds.put(R.id.iv_image, 7);
        sViewsWithIds.put(R.id.tv_video, 8);
    }
    // views
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Nine slots: 0 the root, 1 to 3 the bound fields, 4 to 8 the views placed by sViewsWithIds.
     */
    public FragmentVideoAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentVideoAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not numerically: 5, 7, 4, 6,
        // 8.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Instance initializers ran before this body, so both listeners exist when the pass queued
        // here attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is invalidate-all; 0x1 title, 0x2 content and 0x4 hint are the variable
                // bits.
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
        // Ids 39, 40 and 78 go to the title, content and hint setters; any other id returns false.
        if (39 == variableId) {
            setTitle((String) variable);
        }
        else if (40 == variableId) {
            setContent((String) variable);
        }
        else if (78 == variableId) {
            setHint((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The same id that setVariable maps to setTitle.
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock lets a watcher's setTitle during this pass queue a new pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        String content = mContent;
        String hint = mHint;
        // Example: after setContent("x") the flags are 0x2; 0x2 & 0x9 and 0x2 & 0xc are 0, and 0x2
        // & 0xa is 0x2, so only mboundView2 is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, content);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, hint);
        }
        // Only the invalidate-all bit attaches the watchers, so ordinary setter passes don't
        // attach them again.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, titleTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, contentTextChanged);
        }
    }
    // Inverse bindings: push edited text back into the variables
    private InverseBindingListener titleTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each edit of mboundView1; setTitle sets bit 0x1, so the next pass writes
            // mTitle back to the same field.
            setTitle(TextViewBindingAdapter.getTextString(mboundView1));
        }
    };
    private InverseBindingListener contentTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The same round trip for content, through bit 0x2 and mboundView2.
            setContent(TextViewBindingAdapter.getTextString(mboundView2));
        }
    };
}
