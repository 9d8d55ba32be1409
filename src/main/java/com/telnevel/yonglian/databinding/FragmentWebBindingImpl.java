/*
 * Connects the fragment_web view tree to the handles declared in FragmentWebBinding. mapBindings
 * fills a six-slot array, and the constructor passes each slot to the parent by type. There are no
 * variables, so the dirty flags only record whether a rebind is pending, and executeBindings
 * clears them without touching any view.
 */
package com.telnevel.yonglian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnevel.yonglian.R;
import com.telnevel.yonglian.util.web.X5WebView;

public class FragmentWebBindingImpl extends FragmentWebBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 until the constructor's invalidateAll sets 1. Only zero versus nonzero matters
     * in this class.
     */
    private long mDirtyFlags = -1L;
    
    public FragmentWebBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // Slot 0 is the tagged root LinearLayout; slots 1 to 5 come from the ids listed in
        // sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, FragmentWebBindingImpl.sIncludes, FragmentWebBindingImpl.sViewsWithIds));
    }
    
    private FragmentWebBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The static table fixes the slot order: 2 and 3 become ivBack and ivShare, 1 becomes
        // rlBar, 4 becomes tvRe and 5 becomes wv.
        super(dataBindingComponent, view, 0, (ImageView)array[2], (ImageView)array[3], (LinearLayout)array[0], (RelativeLayout)array[1], (TextView)array[4], (X5WebView)array[5]);
        // Only the root had a binding tag to clear; the other views are found by id.
        this.llParent.setTag(null);
        this.setRootTag(view);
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
            // Zeroing under the lock is what makes hasPendingBindings report false after a pass.
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.rlBar, 1);
        FragmentWebBindingImpl.sViewsWithIds.put(2131231022, 2);
        FragmentWebBindingImpl.sViewsWithIds.put(2131231045, 3);
        FragmentWebBindingImpl.sViewsWithIds.put(R.id.tvRe, 4);
        FragmentWebBindingImpl.sViewsWithIds.put(R.id.wv, 5);
    }
}
