/*
 * Binds a layout whose only captured view is the root LinearLayout, handed to the parent as
 * llParent, and which has no data variables, so its binding cycle only tracks whether a rebind is
 * pending.
 */
package com.telnevel.yonglian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentTestBindingImpl extends FragmentTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending work. It starts at -1 so every bit reads as dirty until the constructor's
     * invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentTestBindingImpl(@Nullable final DataBindingComponent component, @NonNull final View root) {
        // Both lookup tables are null, so mapBindings fills a one-slot array in which slot 0 is
        // the root view.
        this(component, root, mapBindings(component, root, 1, FragmentTestBindingImpl.sIncludes, FragmentTestBindingImpl.sViewsWithIds));
    }

    private FragmentTestBindingImpl(final DataBindingComponent component, final View root, final Object[] bindings) {
        super(component, root, 0, (LinearLayout) bindings[0]);
        // Clears the tag that mapBindings used to find this view.
        this.llParent.setTag(null);
        // Stores this binding on the root view so later bind calls on the same view find it.
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the constructor's initial 1, means executeBindings has
            // not run since the last invalidation.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
        }
    }
    
    public boolean setVariable(final int n, @Nullable final Object o) {
        return true;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reading and zeroing under the lock means a concurrent invalidateAll either lands
            // before the reset or survives for the next pass. Nothing is bound here because the
            // layout has no expressions.
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
